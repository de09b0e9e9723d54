/*
 * Wraps an EditText, built from the same XML attributes, in a RelativeLayout with an icon at its
 * right edge that toggles the text between password and visible display. The icon shows only while
 * there is text and, after a focus change, only while focused. isClick records which of the two
 * modes the last tap chose.
 */
package com.jalvivel.foundation.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivel.foundation.utils.ReflectResourcer;
import com.jalvivel.foundation.utils.StringUtility;
import com.jalvivel.foundation.utils.Utility;

public class EditTextWithVisPwdFullScreen  extends RelativeLayout implements OnClickListener, TextWatcher {

	private final String TAG = EditTextWithVisPwdFullScreen.class.getSimpleName();
	private EditText editText;
	private TextView textView;
	private ImageView clearImage;
	private final int PaddingTop = 10;
	private final int PaddingBottom = 16;
	private final int MarginRight = 10;
	private Context mContext;
	/**
	 * Starts false, so the first tap always switches to visible text, whatever input type the XML
	 * attributes set.
	 */
	private boolean isClick=false;

	public EditTextWithVisPwdFullScreen(Context context, AttributeSet attrs) {
		super(context,attrs);
		editText = new EditText(context,attrs);
		mContext = context;
		initWithAttrs(context,attrs);
		Log.i(TAG,"init success");
	}

	public EditTextWithVisPwdFullScreen(Context context, AttributeSet attrs, int defStyle) {
		super(context,attrs,defStyle);
		editText = new EditText(context,attrs,defStyle);
		mContext = context;
		initWithAttrs(context,attrs);
		Log.i(TAG,"init success uck");
	}

	/**
	 * Reads clear_src and warn_title from the styleable named by string. Without that array, the
	 * hide-password drawable is the starting icon. Vertical padding uses margin12, and left
	 * padding is margin5 only when warn_title is empty.
	 */
	private void initWithAttrs(Context context, AttributeSet attrs) {
		LayoutParams params = new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		int clear_src = 0;
		String warnTitle="";
		addView(editText, params);

		int[] styable = ReflectResourcer.getStyleableArray(context,"ft_foundation_sdk_clearEdit");
		if (styable != null) {
			TypedArray typedArray = context.obtainStyledAttributes(attrs,styable);
			clear_src = typedArray.getResourceId(ReflectResourcer.getStyleable(context, "ft_foundation_sdk_clearEdit_clear_src"), 0);
			warnTitle = typedArray.getString(ReflectResourcer.getStyleable(context, "ft_foundation_sdk_clearEdit_warn_title"));
			if (warnTitle == null) {
				warnTitle = "";
			}
			typedArray.recycle();
		} else {
			clear_src = ReflectResourcer.getDrawableId(context, "ft_foundation_sdk_hide_pwd");
		}

		clearImage = new ImageView(context);
		clearImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
		clearImage.setPadding(0, PaddingTop, 0, PaddingBottom);

		if(warnTitle.equals("") ){
			editText.setPadding((int)context.getResources().getDimension(ReflectResourcer.getDimenId(context,"ft_foundation_sdk_margin5")),
					(int)context.getResources().getDimension(ReflectResourcer.getDimenId(context,"ft_foundation_sdk_margin12")),
					0, (int)context.getResources().getDimension(ReflectResourcer.getDimenId(context,"ft_foundation_sdk_margin12")));
		}else{
			editText.setPadding(0,
					(int)context.getResources().getDimension(ReflectResourcer.getDimenId(context,"ft_foundation_sdk_margin12")),
					0, (int)context.getResources().getDimension(ReflectResourcer.getDimenId(context,"ft_foundation_sdk_margin12")));
		}

		if(clear_src > 0){
			clearImage.setImageResource(clear_src);
		}

		LayoutParams wrapParams = new LayoutParams(
				LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		wrapParams.rightMargin = MarginRight;
		wrapParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		wrapParams.addRule(RelativeLayout.ALIGN_TOP, editText.getId());
		wrapParams.addRule(RelativeLayout.ALIGN_BOTTOM, editText.getId());

		wrapParams.setMargins(0,(int) context.getResources().getDimension(ReflectResourcer.getDimenId(context,"ft_foundation_sdk_margin2")),
				(int) context.getResources().getDimension(ReflectResourcer.getDimenId(context,"ft_foundation_sdk_margin10")),0);

		addView(clearImage, wrapParams);

		editText.addTextChangedListener(this);
		clearImage.setOnClickListener(this);
		// Fires onTextChanged with empty text after the watcher is attached, so the icon starts as
		// GONE.
		editText.setText("");
		editText.setOnFocusChangeListener(new OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// Checks the EditText's own focus, not the argument; focus loss always hides the
				// icon, focus gain shows it only when there is text.
				if (!editText.hasFocus()) {
					clearImage.setVisibility(View.GONE);
				} else if (editText.getText().length() != 0) {
					clearImage.setVisibility(View.VISIBLE);
				}
			}
		});

	}

	/**
	 * Each tap flips between TYPE_TEXT_VARIATION_VISIBLE_PASSWORD with the show icon and
	 * TYPE_TEXT_VARIATION_PASSWORD with the hide icon, both with TYPE_CLASS_TEXT. Example: taps
	 * one, two and three give visible, hidden, visible.
	 */
	@Override
	public void onClick(View v) {
	if(!isClick){
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
		clearImage.setImageResource(ReflectResourcer.getDrawableId(mContext,"ft_foundation_sdk_show_pwd"));
		isClick = true;
	}else{
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		clearImage.setImageResource(ReflectResourcer.getDrawableId(mContext,"ft_foundation_sdk_hide_pwd"));
		isClick = false;
	}
		// Puts the caret after the last character once the input type is replaced, e.g. at 6 for
		// "abc123".
		editText.setSelection(editText.getText().length());
	}

	/**
	 * Nothing is forwarded here; only onTextChanged acts on edits, to drive the icon.
	 */
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
								  int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// The first time the icon becomes visible, the right padding is set to the first value of
		// Utility.getViewSize(clearImage) plus 20. Clearing the text hides the icon but keeps that
		// padding and the current password mode.
		if (!StringUtility.isEmpty(editText.getText().toString())) {
			if(clearImage.getVisibility()!=View.VISIBLE) {
				clearImage.setVisibility(View.VISIBLE);
				int[] viewSize = Utility.getViewSize(clearImage);
				int padding = viewSize[0]+ 20;
				editText.setPadding(editText.getPaddingLeft(),editText.getPaddingTop(),padding,editText.getPaddingBottom());
			}
		} else {
			clearImage.setVisibility(View.GONE);
		}
	}

	@Override
	public void afterTextChanged(Editable editable) {

	}

	public String getEditText()
	{
		return editText.getText().toString();
	}

	/**
	 * Always returns null. The new text passes through onTextChanged, so non-empty text shows the
	 * icon even when the field is unfocused.
	 */
	public String setEditText(String str)
	{
		editText.setText(str);
		return null;
	}

	public EditText getEdit(){
		return editText;
	}

}
