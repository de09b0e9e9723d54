/*
 * Builds a bottom-anchored horizontal row of share icons from label/resource strings and reports
 * the tapped label through IDialogCallback after dismissing. setParams inflates layouts by name
 * through Util.getResourceId, sizes each icon with setViewSize, and replaces the content view.
 * screenChange replays setParams with the stored list and listener, so setParams must have been
 * called before it.
 */
package com.brivadex.share.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class ShareDialog extends Dialog {

    private Activity activity;
    private IDialogCallback listener;
    private ArrayList<String> list;

    public interface IDialogCallback {
        public void result(String flag);
    }

    /**
     * The context must be an Activity, since it is cast here and later used for inflation and
     * screen measurements.
     */
    public ShareDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.activity = (Activity) context;
    }

    public void setParams(ArrayList<String> list, IDialogCallback listener) {
        this.listener = listener;
        this.list = list;

        HorizontalScrollView scrollView = (HorizontalScrollView) activity.getLayoutInflater().inflate(Util.getResourceId(activity, "dialog_layout", "layout"), null);
        LinearLayout scrollView_lay = (LinearLayout) scrollView.findViewById(Util.getResourceId(activity, "icon_stage", "id"));
        LinearLayout icon_f = (LinearLayout) activity.getLayoutInflater().inflate(Util.getResourceId(activity, "icon_f", "layout"), null);

        for (int i = 0; i < list.size(); i++) {

            LinearLayout icon_layout = (LinearLayout) activity.getLayoutInflater().inflate(Util.getResourceId(activity, "icon_item", "layout"), null);
            ImageView iv = (ImageView) icon_layout.findViewById(Util.getResourceId(activity, "imageView", "id"));
            TextView tv = (TextView) icon_layout.findViewById(Util.getResourceId(activity, "textView", "id"));

            // Each entry must look like label`resourceId: "Friends`2131165184" gives label Friends
            // and background resource 2131165184; a missing backtick or non-numeric id throws.
            String[] strs = list.get(i).split("`");
            iv.setBackgroundResource(Integer.parseInt(strs[1]));
            setViewSize(icon_layout, iv, tv);

            tv.setText(strs[0]);
            icon_f.addView(icon_layout);
            // The label doubles as the view tag, and that tag string is what result receives.
            iv.setTag(strs[0]);
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog is dismissed before the callback runs.
                    dismiss();
                    listener.result(view.getTag().toString());
                }
            });
        }

        scrollView_lay.addView(icon_f);

        // Each call builds a new view tree, so calling again replaces the previous content instead
        // of appending to it.
        setContentView(scrollView);

        WindowManager.LayoutParams param = getWindow().getAttributes();
        // The window takes Util.getMaxScreen as its width and sits at the bottom of the screen.
        param.width = Util.getMaxScreen(activity);
        param.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(param);
    }

    /**
     * 屏幕转动后重置dialog布局
     */
    public void screenChange() {
        PjLog.d("屏幕转动重置dialog布局");
        setParams(list,listener);
    }
    /**
     * 设置图片宽高
     * @param linearLayout
     * @param imageView
     * @param textView
     */
    private void setViewSize(LinearLayout linearLayout,ImageView imageView,TextView textView){

        ViewGroup.LayoutParams params = imageView.getLayoutParams();

        int max = Util.getMaxScreen(activity);

        //值减2/5的的为展现部分， 4为展示四个图片的横竖屏间距， 得出icon大小
        int width = (Util.getScreenX(activity) - Util.getScreenX(activity) * 2/5)/4;
        // With screen width 1080: 1080*2/5 is 432, and (1080-432)/4 is 162, so each icon is 162
        // square.
        params.width = width;
        params.height = width;
        imageView.setLayoutParams(params);
        //设置图标的间隙大小，竖屏超过5个时以屏宽的1/18为间距
        int pieces;
        if (Util.isOrientationPortrait(activity)){
            // Worked: four 162-wide icons on width 1080 give (1080-648)/5 = 86; six or more give
            // 1080*2/6/6 = 60.
            if(list.size()<=5){
                pieces = list.size() ;
                pieces = (Util.getScreenX(activity)- width * pieces) / (pieces + 1);
            }else
                pieces = Util.getScreenX(activity)*2/6/6;
        }else {
            // Landscape spreads what is left of max over count + 1 gaps, the portrait formula
            // without the five-icon cap.
            pieces = list.size() ;
            pieces = (max - width * pieces) / (pieces + 1);
        }

        // Only left padding is set, so each item's gap sits before it and none follows the last;
        // top and bottom get a fixed 15 pixels.
        linearLayout.setPadding(pieces,15,0,15);
    }
}
