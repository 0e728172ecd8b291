package grid;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nortevio.ytxemotionkeyboard.R;

import java.util.List;

import app.keyboard.EmotionData;

/**
 * One page of the emoji grid (EmotionComplateFragment): a square cell per emotion key, followed by
 * one delete cell at the last position. getItem returns the emotion key of a cell.
 */
public class EmojiGridAdapter extends BaseAdapter {

    private final List<String> emotions;
    private final int itemWidth;
    private final int emotionMapType;

    public EmojiGridAdapter(List<String> emotions, int itemWidth, int emotionMapType) {
        this.emotions = emotions;
        this.itemWidth = itemWidth;
        this.emotionMapType = emotionMapType;
    }

    @Override
    public int getCount() {
        // the emotion keys plus the delete cell
        return emotions.size() + 1;
    }

    @Override
    public String getItem(int position) {
        return position < emotions.size() ? emotions.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(parent.getContext());
        imageView.setLayoutParams(new AbsListView.LayoutParams(itemWidth, itemWidth));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        if (position == getCount() - 1) {
            imageView.setImageResource(R.drawable.compose_emotion_delete);
        } else {
            int resId = EmotionData.findEmotionResId(emotionMapType, emotions.get(position));
            if (resId != -1) {
                imageView.setImageResource(resId);
            } else {
                imageView.setImageDrawable(null);
            }
        }
        return imageView;
    }
}
