package unnamed;

import android.databinding.ObservableField;

import com.bridenia.lib.base.BaseViewModel;
import com.bridenia.lib.base.ItemViewModel;
import com.bridenia.shmodulewallpaper.model.WPVideoBaseViewModel;

/** A row of the video lists: a video (type 1 or 2) or a category (no type). */
public class VideoItemViewModel extends ItemViewModel {
    public ObservableField<String> image = new ObservableField<>();
    public ObservableField<String> id = new ObservableField<>();
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> video = new ObservableField<>();
    public ObservableField<Boolean> isVisible = new ObservableField<>();
    public ObservableField<Integer> type = new ObservableField<>();

    public VideoItemViewModel(BaseViewModel viewModel) {
        super(viewModel);
    }

    /** A category row shows that category's videos, newest first. */
    public BindingCommand itemClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            if (type.get() == null) {
                WPVideoBaseViewModel parent = (WPVideoBaseViewModel) viewModel;
                parent.pageNumber.set(1);
                parent.loadClassifyData(id.get(), "new");
            }
        }
    });
}
