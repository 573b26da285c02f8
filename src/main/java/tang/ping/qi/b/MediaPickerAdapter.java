/*
 * A media picker grid that draws each MediaModel as a thumbnail or an audio icon, with a checkbox
 * and an optional duration label, and tracks which items the user has picked. The adapter
 * registers itself as its own item-click listener, so each tap goes through onItemClick. That
 * method updates selectedItems within the maxCount limit and then refreshes the affected rows.
 * convert then reads selectedItems to set each checkbox.
 */
package tang.ping.qi.b;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import java.util.ArrayList;
import java.util.List;

import tang.ping.qi.R;
import tang.ping.qi.entity.MediaModel;

public class MediaPickerAdapter extends BaseQuickAdapter<MediaModel, BaseViewHolder> implements OnItemClickListener {
    /**
     * Items are matched with ArrayList.contains and remove, so two models count as the same item
     * when MediaModel.equals says so.
     */
    private final ArrayList<MediaModel> selectedItems = new ArrayList<>();
    /**
     * This is the most items that can be picked. A value of 1 turns on replace-on-tap single
     * selection. A value of 0 blocks every selection, because size 0 already equals the limit.
     */
    private final int maxCount;
    private LimitListener selectLimitListener;

    public MediaPickerAdapter(List<MediaModel> data, int maxCount) {
        super(R.layout.item_picker_media, data);
        setOnItemClickListener(this);
        this.maxCount = maxCount;
    }

    /**
     * Copies the given preselected items into the adapter's own list, so later changes to the
     * caller's list do not change the selection.
     */
    public MediaPickerAdapter(List<MediaModel> data, int maxCount, ArrayList<MediaModel> selectedItems) {
        super(R.layout.item_picker_media, data);
        setOnItemClickListener(this);
        this.maxCount = maxCount;
        this.selectedItems.clear();
        this.selectedItems.addAll(selectedItems);
    }

    @Override
    protected void convert(BaseViewHolder holder, MediaModel item) {
        QMUIRadiusImageView2 imageView = holder.getView(R.id.qiv2_item);
        // Items with flag 1 show a fixed audio icon, centred without cropping. Every other flag
        // loads the model's path through Glide with centre-crop.
        if (item.getFlag() == 1) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            imageView.setImageResource(R.drawable.icon_audio);
        } else {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(getContext()).load(item.getPath()).into(imageView);
        }

        CheckBox checkBox = holder.getView(R.id.cb_item);
        checkBox.clearFocus();
        // Rows are recycled, so the checkbox state is set again on every bind from selectedItems
        // rather than kept in the view.
        checkBox.setChecked(selectedItems.contains(item));

        TextView textView = holder.getView(R.id.tv_item);
        // Only flag 0 hides the duration label. Any other flag shows getDuration.
        if (item.getFlag() == 0) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(item.getDuration());
        }

    }

    /**
     * Returns the adapter's live list rather than a copy, so changes made by the caller alter what
     * the checkboxes show on the next bind.
     */
    public ArrayList<MediaModel> getSelectedItems() {
        return selectedItems;
    }

    public void setLimitListener(LimitListener selectLimitListener) {
        this.selectLimitListener = selectLimitListener;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        MediaModel item = getItem(position);
        if (selectedItems.contains(item)) {
            selectedItems.remove(item);
        } else {
            // This is single-select mode with one item already chosen. For example, if A is picked
            // and B is tapped, A is cleared and its row is redrawn unchecked, then B is added
            // below and its row refreshed.
            if (maxCount == 1 && selectedItems.size() == maxCount) {
                int lastIndex = getItemPosition(selectedItems.get(0));
                selectedItems.clear();
                notifyItemChanged(lastIndex);
            } else if (selectedItems.size() == maxCount) {
                if (selectLimitListener != null) {
                    selectLimitListener.onLimitReached();
                }
                return;
            }
            selectedItems.add(item);
        }
        // Only the tapped row is redrawn, which is enough because a toggle changes only that row's
        // checkbox.
        notifyItemChanged(position);
    }


    /**
     * Lets the host react, for example with a message, when a tap is refused because maxCount
     * items are already picked.
     */
    public interface LimitListener {
        void onLimitReached();
    }
}
