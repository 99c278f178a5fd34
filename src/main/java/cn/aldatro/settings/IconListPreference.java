/*
 * A list preference with a drawable in its row, built from the icon_list_preference layout; the
 * icon comes from the XML icon attribute and is pushed into the row on every bind, while choosing
 * and storing the value stay with ListPreference.
 */
package cn.aldatro.settings;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.preference.ListPreference;
import cn.aldatro.kjjunior.R;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class IconListPreference extends ListPreference {
    private Drawable icon;

    public IconListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutResource(R.layout.icon_list_preference);
        
        // No default style attribute is passed here, so the icon value comes only from the XML tag
        // and the theme.
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.IconPreference, 0, 0);
        icon = typedArray.getDrawable(R.styleable.IconPreference_icon);
        typedArray.recycle();
    }

    @Override
    public Drawable getIcon() {
        return icon;
    }
    
    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        
        ImageView imageView = (ImageView) view.findViewById(R.id.icon);
        if (imageView != null && icon != null) {
            imageView.setImageDrawable(icon);
        }
    }
    
    @Override
    public void setIcon(Drawable icon) {
        if ((icon == null && this.icon != null)
                || (icon != null && !icon.equals(this.icon))) {
            this.icon = icon;
            notifyChanged();
        }
    }
}
