/*
 * Wraps an EditText, built from the same XML attributes, in a RelativeLayout and overlays a clear
 * icon at its right edge; tapping the icon empties the field. The icon shows only while the field
 * has text and, after a focus change, only while it is focused. Every TextWatcher event is
 * forwarded to an optional OnTextChange listener.
 */
package com.jalvivel.foundation.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivel.foundation.utils.ReflectResourcer;
import com.jalvivel.foundation.utils.StringUtility;
import com.jalvivel.foundation.utils.Utility;

public class ClearEditTextAccHint extends RelativeLayout implements
		OnClickListener, TextWatcher{
	
	private final String TAG = ClearEditTextAccHint.class.getSimpleName();

	private EditText editText;
	private TextView textView;
	private ImageView clearImage;
	private final int PaddingTop = 10;
	private final int PaddingBottom = 16;
	private final int MarginRight = 10;
	OnTextChange onTextChange = null;

	public ClearEditTextAccHint(Context context, AttributeSet attrs) {
		super(context,attrs);
		editText = new EditText(context, attrs);
		initWithAttrs(context, attrs);
	}
	
	public ClearEditTextAccHint(Context context, AttributeSet attrs, int defStyle) {
		super(context,attrs,defStyle);
		editText = new EditText(context, attrs, defStyle);
		initWithAttrs(context, attrs);
	}


	/**
	 * Callbacks without arguments, fired from beforeTextChanged, onTextChanged and
	 * afterTextChanged, in that order for each edit.
	 */
	public interface OnTextChange{
		public void beforeTextChange();
		public void onTextChange();
		public void afterTextChange();

	}
	
	public void setOnTextChange(OnTextChange otc)
	{
		onTextChange = otc;
	}

	/**
	 * Reads clear_src and warn_title from the styleable looked up by name. If that array is
	 * missing, the gray close drawable is used and warn_title stays "". An empty warn_title gives
	 * the field left padding; a non-empty one gives it none.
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
			clear_src = typedArray
					.getResourceId(
							ReflectResourcer.getStyleable(context,"ft_foundation_sdk_clearEdit_clear_src"), 0);
			warnTitle = typedArray.getString(ReflectResourcer.getStyleable(context, "ft_foundation_sdk_clearEdit_warn_title"));
			if(warnTitle == null){
				warnTitle = "";
			}
			typedArray.recycle();
		}else {
			clear_src = ReflectResourcer.getDrawableId(context,"ft_foundation_sdk_button_gray_close");
		}

		clearImage = new ImageView(context);
		clearImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
		clearImage.setPadding(0, PaddingTop, 0, PaddingBottom);

		if(warnTitle.equals("") ){
			editText.setPadding((int)context.getResources().getDimension(ReflectResourcer.getDimenId(context,"ft_foundation_sdk_margin5")),
					(int)context.getResources().getDimension(ReflectResourcer.getDimenId(context,"ft_foundation_sdk_margin10")),
					0, (int)context.getResources().getDimension(ReflectResourcer.getDimenId(context,"ft_foundation_sdk_margin10")));
		}else{
			editText.setPadding(0,
					(int)context.getResources().getDimension(ReflectResourcer.getDimenId(context,"ft_foundation_sdk_margin10")),
					0, (int)context.getResources().getDimension(ReflectResourcer.getDimenId(context,"ft_foundation_sdk_margin10")));
		}

		// An id of 0 means none was found or set, so the icon is left without an image.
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
		// Runs after the watcher is registered, so onTextChanged sees empty text and the icon
		// starts as GONE. No OnTextChange listener can be set yet, so none is called.
		editText.setText("");
		editText.setOnFocusChangeListener(new OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// Reads editText.hasFocus() instead of the argument. Losing focus always hides the
				// icon; gaining focus shows it only over existing text.
				if (!editText.hasFocus()) {
					clearImage.setVisibility(View.GONE);
				} else if (editText.getText().length() != 0) {
						clearImage.setVisibility(View.VISIBLE);
				}
			}
		});

	}

	@Override
	public void onClick(View v) {
		editText.setText("");
	}
	
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		if(onTextChange != null )
		{
			onTextChange.beforeTextChange();
		}
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Text set while unfocused, e.g. through setEditText, still shows the icon here. The first
		// time the icon turns visible, the right padding becomes the first value of
		// Utility.getViewSize(clearImage) plus 20, so text stops short of the icon. Hiding the
		// icon later leaves that padding in place.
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
		if(onTextChange != null )
		{
			onTextChange.onTextChange();
		}
	}

	@Override
	public void afterTextChanged(Editable editable) {
		if(onTextChange != null )
		{
			onTextChange.afterTextChange();
		}
	}
	
	public String getEditText()
	{
		return editText.getText().toString();
	}
	
	/**
	 * Always returns null; the new text goes through the watcher just like typing.
	 */
	public String setEditText(String str)
	{
		editText.setText(str);
		return null;
	}

	/**
	 * Returns the inner EditText itself, the same object the watcher and focus listener are
	 * attached to.
	 */
	public EditText getEdit(){
		return editText;
	}

}
