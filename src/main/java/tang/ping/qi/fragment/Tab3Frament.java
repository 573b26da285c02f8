/*
 * Gallery tab. Fills two RecyclerViews from the string array R.array.pictures, list as a
 * two-column grid and list1 as a single column, each with its own adapter.
 */
package tang.ping.qi.fragment;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.Arrays;
import java.util.List;

import tang.ping.qi.R;
import tang.ping.qi.ad.AdFragment;
import tang.ping.qi.b.ImageGridAdapter;
import tang.ping.qi.b.ImageListAdapter;

// 图库
public class Tab3Frament extends AdFragment {
    @BindView
    RecyclerView list;
    @BindView
    RecyclerView list1;
    @BindView
    QMUITopBarLayout topbar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initView() {
        topbar.setTitle("图库");
        // Arrays.asList gives a fixed-size list backed by the array, and both adapters receive
        // this same list instance.
        List<String> pictures = Arrays.asList(getContext().getResources().getStringArray(R.array.pictures));
        list.setLayoutManager(new GridLayoutManager(getContext(), 2));
        list.setAdapter(new ImageGridAdapter(pictures));
        // A span count of 1 puts items one under another, which AppTest checks by comparing item
        // tops.
        list1.setLayoutManager(new GridLayoutManager(getContext(), 1));
        list1.setAdapter(new ImageListAdapter(pictures));
    }

    @Override
    protected void runPendingAction() {

    }
}
