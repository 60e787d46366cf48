/*
 * Grid adapter that pairs each name with the drawable id at the same index in images and shows the
 * pair in a gridview layout. getCount uses names.length, so images must have at least as many
 * entries as names. Otherwise getView throws ArrayIndexOutOfBoundsException for the extra rows.
 */
package app.emoticon;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.stylish.text.fonts.stylishtext.R;

public class EmoticonGridAdapter extends BaseAdapter {

    public Context context;
    public LayoutInflater inflater;
    public String[] names;
    public int[] images;


    public EmoticonGridAdapter(Context context, String[] names, int[] images) {
        this.context = context;
        this.names = names;
        inflater = LayoutInflater.from(context);
        this.images=images;
    }

    @Override
    public int getCount() {
        return names.length;
    }

    /**
     * Returns a placeholder, as getItemId does. Callers must work from the index, not from the
     * item or its id.
     */
    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @SuppressLint({"ViewHolder", "UseCompatLoadingForDrawables"})
    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        // A fresh view is inflated on every call and the recycled convertView is discarded, which
        // is the pattern the ViewHolder lint suppression covers.
        convertView=inflater.inflate(R.layout.gridview,null);
        ImageView icon=(ImageView)convertView.findViewById(R.id.image);
        icon.setImageDrawable(context.getDrawable(images[i]));
        TextView name=(TextView)convertView.findViewById(R.id.name);
        name.setText(names[i]);
        return convertView;
    }
}
