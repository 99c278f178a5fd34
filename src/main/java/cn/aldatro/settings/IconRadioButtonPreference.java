/*
 * A CheckBoxPreference drawn with the icon_radiobutton_preference layout plus a drawable from the
 * icon attribute; only the look changes, so checking and storing the value follow
 * CheckBoxPreference.
 */
package cn.aldatro.settings;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.preference.CheckBoxPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import cn.aldatro.kjjunior.R;

public class IconRadioButtonPreference extends CheckBoxPreference {
    private Drawable icon;

    public IconRadioButtonPreference(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public IconRadioButtonPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Set in the constructor so every row this preference creates uses the radio-button layout
        // instead of the check-box default.
        setLayoutResource(R.layout.icon_radiobutton_preference);
        
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.IconPreference, defStyle, 0);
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
        // A different drawable, or null where an icon was set, is stored and notifyChanged asks
        // the list to rebind; passing the same object again does nothing.
        if ((icon == null && this.icon != null)
                || (icon != null && !icon.equals(this.icon))) {
            this.icon = icon;
            notifyChanged();
        }
    }
}
