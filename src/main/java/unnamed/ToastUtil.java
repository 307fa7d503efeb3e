/*
 * Shows a short toast with the given text, using the application from AppContext.
 */
package unnamed;

import android.widget.Toast;

public class ToastUtil {
    public static void showShort(String text) {
        Toast.makeText(AppContext.application(), text, Toast.LENGTH_SHORT).show();
    }
}
