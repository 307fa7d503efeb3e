/*
 * Drives a paged video list with four tabs. Each tab click goes through show, which stores a
 * loader in load, resets pageNumber to 1 and runs it. A scroll listener reruns that same loader
 * with the next page when the list hits its bottom. The view model's loadState feeds the state
 * field, which gates paging, so the next page is asked for only after the previous load reports
 * success. The anonymous subclass sends category loads started inside the view model, such as a
 * category row's tap, through show, so later pages follow the chosen category.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bridenia.shmodulewallpaper.BR;
import com.bridenia.shmodulewallpaper.R;
import com.bridenia.shmodulewallpaper.model.WPVideoBaseViewModel;

/** Recommend, fun and new videos and the categories; the list's end loads the next page. */
public class VideoFragment extends Fragment {
    public WPVideoBaseViewModel viewModel;
    private Runnable load;
    private LoadState state;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.wp_fragment_video, container, false);
        viewModel = new WPVideoBaseViewModel(getActivity().getApplication()) {
            @Override
            public void loadClassifyData(String id, String order) {
                // A chosen category's pages come from here on.
                show(() -> super.loadClassifyData(id, order));
            }
        };
        viewModel.setActivity(getActivity());
        viewModel.loadState.observe(this, loadState -> state = loadState);
        binding.setVariable(BR.wpVideoBaseVM, viewModel);
        View root = binding.getRoot();
        int[] tabs = {R.id.wp_tab_recommend, R.id.wp_tab_fun, R.id.wp_tab_new, R.id.wp_tab_classify};
        for (int i = 0; i < tabs.length; i++) {
            final int type = i;
            // Index 3 is the category tab and uses the no-argument loadClassifyData; indices 0 to
            // 2 pass their own index to loadData.
            root.findViewById(tabs[i]).setOnClickListener(v -> show(type == 3 ? viewModel::loadClassifyData : () -> viewModel.loadData(type)));
        }
        ((RecyclerView) root.findViewById(R.id.wp_list)).addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) being false means the list is at its bottom; paging also
                // needs a successful, unfinished last load.
                if (!recyclerView.canScrollVertically(1) && state != null && state.isSuccess() && !state.isFinished()) {
                    // Clearing state first means later scroll events can't bump the page again
                    // until a new loadState arrives.
                    state = null;
                    viewModel.pageNumber.set(viewModel.pageNumber.get() + 1);
                    load.run();
                }
            }
        });
        show(() -> viewModel.loadData(0));
        return root;
    }

    private void show(Runnable loader) {
        state = null;
        load = loader;
        viewModel.pageNumber.set(1);
        loader.run();
    }
}
