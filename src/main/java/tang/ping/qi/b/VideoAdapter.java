/*
 * Shows VideoModel entries in tab2-layout cells, each with an image loaded by Glide with a
 * placeholder, a name and a cishu text.
 */
package tang.ping.qi.b;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import tang.ping.qi.R;
import tang.ping.qi.entity.VideoModel;

public class VideoAdapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {

    public VideoAdapter(List<VideoModel> data) {
        super(R.layout.tab2,data);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoModel item) {

        Glide.with(getContext())
            .load(item.img)
            .placeholder(R.mipmap.quesheng)
            .into(holder.findView(R.id.img));

        // The name and cishu fields are written straight into the matching TextViews on each bind.
        holder.setText(R.id.name,item.name);
        holder.setText(R.id.cishu,item.cishu);

    }
}
