package com.jalbeza.app.laser.preferences;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.preference.Preference;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalbeza.app.laser.Const;
import com.jalbeza.app.laser.R;

/**
 * A preference drawn as a link row. Its url, label, icons, text size and colour come from
 * attributes in a custom XML namespace. onCreateView inflates the row, applies those values and
 * opens the url in a VIEW intent on tap. The setters only change fields, so they affect views
 * created afterwards.
 */
public class SeeMorePreference extends Preference implements Const {
    /**
     * Namespace URI used for every attribute lookup. The layout XML must declare the same URI for
     * its attributes to be found.
     */
    private static final String CAMOCODE = "http://camocode.com";
    private int iconGpId;
    private int iconId;
    private int textColor;
    private int textSize;
    private View layout;
    /**
     * Empty defaults keep the label text and Uri.parse from receiving null when the XML omits
     * them.
     */
    private String url = "";
    private String label = "";

    public SeeMorePreference(Context context, AttributeSet attrs) {
        super(context, attrs);

        initPreference(context, attrs);
    }

    public SeeMorePreference(Context context, AttributeSet attrs,
                             int defStyle) {
        super(context, attrs, defStyle);

        initPreference(context, attrs);
    }

    private String getAttributeStringValue(AttributeSet attrs,
                                           String namespace, String name, String defaultValue) {
        String value = attrs.getAttributeValue(namespace, name);
        // An attribute that is absent in the namespace yields the given default.
        return (null != value ? value : defaultValue);
    }


    private void initPreference(Context context, AttributeSet attrs) {
        setValuesFromXml(attrs);
    }

    private void setValuesFromXml(AttributeSet attrs) {

        url = getAttributeStringValue(attrs, CAMOCODE, "url",
                "");
        label = getAttributeStringValue(attrs, CAMOCODE, "label",
                "");
        // A missing resource attribute reads as 0, and the checks in onCreateView use > 0 to mean
        // "given".
        iconId = attrs.getAttributeResourceValue(CAMOCODE, "icon", 0);
        iconGpId = attrs.getAttributeResourceValue(CAMOCODE, "iconGp",
                0);
        // Both values are resource references (@dimen, @color); the dimension and the colour that
        // they name are applied below.
        textSize = attrs.getAttributeResourceValue(CAMOCODE, "textSize", 0);
        textColor = attrs.getAttributeResourceValue(CAMOCODE, "textColor", 0);
    }

    public int getIconGpId() {
        return iconGpId;
    }

    public int getIconId() {
        return iconId;
    }

    public String getLabel() {
        return label;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Only delegates. All custom values are applied once in onCreateView, not on each bind.
     */
    @Override
    public void onBindView(View view) {
        super.onBindView(view);
    }

    @Override
    protected View onCreateView(ViewGroup parent) {
        LayoutInflater li;
        try {
            li = (LayoutInflater) getContext().getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);

            layout = li.inflate(R.layout.link_preference_big_green, parent,
                    false);
            // The extra image view is made visible and filled only when an id was given.
            if (iconGpId > 0) {
                ImageView imgIcon = layout.findViewById(R.id.imageGPIcon);
                imgIcon.setVisibility(View.VISIBLE);

                imgIcon.setImageDrawable(getContext().getResources()
                        .getDrawable(iconGpId));
            }

            TextView labelView = layout.findViewById(R.id.txvLinkDescription);
            // String.valueOf turns a label set to null through setLabel into the text "null".
            labelView.setText(String.valueOf(label));

            if (textSize > 0) {
                // getDimension already returns pixels, so COMPLEX_UNIT_PX applies them without a
                // second scaling.
                labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(textSize));
            }

            // Only a given colour resource is applied.
            if (textColor > 0)
                labelView.setTextColor(getContext().getResources().getColor(textColor));

            if (iconId > 0) {
                Drawable imageIcon = getContext().getResources().getDrawable(
                        iconId);

                // The icon is placed to the left of the label text, at its own intrinsic size.
                labelView.setCompoundDrawablesWithIntrinsicBounds(imageIcon,
                        null, null, null);
            }

            // A tap anywhere on the row opens the url.
            layout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
            });
        } catch (Exception e) {
            // logs to logcat
            Log.e("laser", "Error creating link preference", e);
        }
        // If inflation threw, the field keeps its previous value, which is null before any
        // successful inflation.
        return layout;
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        // The default value is read as a string.
        return a.getString(index);
    }

    public void setIconGpId(int iconGpId) {
        this.iconGpId = iconGpId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
