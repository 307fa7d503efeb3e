// Stand-in: the data-binding compiler normally generates this interface; the served library lacks it.
package android.databinding;

public interface DataBindingComponent {
}
