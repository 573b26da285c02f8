/*
 * Shows image sources given as strings in rows built from the tab31 layout; it works the same way
 * as the grid adapter but uses a different cell layout.
 */
package tang.ping.qi.b;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import tang.ping.qi.R;

public class ImageListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImageListAdapter(List<String> data) {
        super(R.layout.tab31,data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {

        // Glide loads the string into the row's img view and shows the quesheng placeholder until
        // the load finishes.
        Glide.with(getContext())
            .load(item)
            .placeholder(R.mipmap.quesheng)
            .into(holder.findView(R.id.img));

    }
}
