/*
 * Shows emotion icons from (String, Integer) pairs, drawing each pair's second value as a drawable
 * resource, with one extra backspace cell appended after the last pair. getCount reports one more
 * than the list size, and getItemAt returns null for that extra position.
 */
package app.im.ui;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.hk.seldeno.R;

import java.util.List;

/**
 * 表情列表Adapter
 */
public class EmotionAdapter extends BaseAdapter {

    private List<Pair<String, Integer>> items = null;

    public EmotionAdapter(List<Pair<String, Integer>> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        // The +1 is the backspace cell, so an empty list still yields one cell.
        return items.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    public Pair<String, Integer> getItemAt(int position) {
        // Out-of-range positions, including the backspace cell, give null instead of throwing.
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EmotionHolder emotionHolder = null;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.im_item_emotion, parent, false);
            emotionHolder = new EmotionHolder();
            emotionHolder.emotionImage = (ImageView) convertView.findViewById(R.id.emotion_image);
            convertView.setTag(emotionHolder);
        } else {
            emotionHolder = (EmotionHolder) convertView.getTag();
        }

        if (position == getCount() - 1) { // 最后一个图标显示退格
            emotionHolder.emotionImage.setImageResource(R.drawable.im_emotion_backspace);
        } else {
            Pair<String, Integer> entry = getItemAt(position);
            // Reached only for positions below the size of items, so getItemAt returns a stored
            // pair here.
            emotionHolder.emotionImage.setImageResource(entry.second);
        }

        return convertView;
    }

    private static class EmotionHolder {
        ImageView emotionImage;
    }
}
