// Stand-in for the ad SDK's ad info bar: logo, title, description and action button as plain views.
package com.zj.zjdsp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zj.zjdsp.R;
import com.zj.zjdsp.core.utils.ImageLoader;

public class AdInfoView extends LinearLayout {
    private final ImageView logo;
    private final TextView title;
    private final TextView desc;
    private final Button stateButton;

    public AdInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        logo = new ImageView(context);
        title = new TextView(context);
        desc = new TextView(context);
        stateButton = new Button(context);
        stateButton.setId(R.id.zj_button_state);
        addView(logo, new LayoutParams(dp(40), dp(40)));
        addView(title);
        addView(desc);
        addView(stateButton);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public View getStateButton() {
        return stateButton;
    }

    public void setLogoUrl(String url) {
        ImageLoader.load(logo, url);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setDesc(String text) {
        desc.setText(text);
    }

    public void setState(String state) {
        stateButton.setText(state);
    }
}
