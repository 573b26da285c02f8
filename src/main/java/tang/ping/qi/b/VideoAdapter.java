package tang.ping.qi.b;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import h.a.a.a.a.a;

import java.util.List;

import tang.ping.qi.R;
import tang.ping.qi.entity.VideoModel;

public class VideoAdapter extends a<VideoModel, BaseViewHolder> {

    public VideoAdapter(List<VideoModel> data) {
        super(R.layout.tab2,data);
    }

    @Override
    protected void h(BaseViewHolder holder, VideoModel item) {

        RequestBuilder<?> requestOptions =Glide.with(o())
            .load(item.img)
            .Q(R.mipmap.quesheng);
        requestOptions.into((ImageView) holder.findView(R.id.img));

        holder.setText(R.id.name,item.name);
        holder.setText(R.id.cishu,item.cishu);

    }
}
