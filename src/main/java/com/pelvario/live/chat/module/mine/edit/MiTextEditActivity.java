/*
 * Edits one line of text with a character limit and returns it through a result. start() packs the
 * title, limit, original text, a null hint and the request code into the intent. init() installs a
 * watcher that strips a trailing newline, trims the text to the limit, updates the count and
 * enables confirm only for a real change. It then loads the original text through setText, which
 * runs the watcher once. Confirm trims the text and sends it through a mapped observable to
 * NameEditResultCallback, with FallbackListener as the error path.
 */
package com.pelvario.live.chat.module.mine.edit;

import executor.ApiExecutor;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.base.MiVideoChatActivity;
import com.pelvario.live.chat.utility.DensityUtils2;

import io.reactivex.Observable;

import app.callback.FallbackListener;

import app.databinding.EditToolbarBinding;

import io.reactivex.internal.operators.observable.ObservableMap;

import media.MappingFunction;

import app.profile2.NameEditResultCallback;

public class MiTextEditActivity
	extends MiVideoChatActivity<EditToolbarBinding>
{
	public int limit;
	public String originText;
	public int requestCode;

	public static void start(FragmentActivity context, int requestCode, int title, int limit, String originText)
	{
		Intent intent = new Intent(context, MiTextEditActivity.class);
		intent.putExtra("titleRes", title);
		intent.putExtra("limit", limit);
		intent.putExtra("originText", originText);
		// The hint is always null here, so the hint branch in init never applies to launches
		// through start().
		intent.putExtra("hint", (String) null);
		intent.putExtra("requestCode", requestCode);
		context.startActivityForResult(intent, requestCode);
	}

	@Override
	public final void init()
	{
		int titleRes = getIntent().getIntExtra("titleRes", -1);
		binding.mToolbar.setTbTitle(titleRes);
		binding.mToolbar.showTextConfirm();
		// Defaults to 10 when the extra is missing.
		limit = getIntent().getIntExtra("limit", 10);
		requestCode = getIntent().getIntExtra("requestCode", 0);
		int height = DensityUtils2.dpToPx(100.0F);
		// Limits above 22 get a 100dp minimum height for the multi-line edit box.
		if (limit > 22)
		{
			binding.mEditText.setMinHeight(height);
		}
		binding.mEditText.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
				// Pressing Enter appends '\n'. Resetting the text without it calls this method
				// again, for example "ab\n" becomes "ab", so the return skips the rest of this
				// pass.
				if (s.length() > 0 && s.charAt(s.length() - 1) == '\n')
				{
					String str = s.toString().substring(0, s.length() - 1);
					setText(str);
					return;
				}
				int len = s.toString().length();
				if (len > limit)
				{
					// Truncating re-enters the watcher with the shortened text, and that pass
					// updates the counter. For example, with limit 10, 12 characters become 10 and
					// the counter shows "10/10".
					setText(s.toString().substring(0, limit));
				}
				else
				{
					binding.mRightText.setText(len + "/" + limit);
				}
				// 控制完成按钮
				if (TextUtils.isEmpty(s) || s.toString().equals(originText) || TextUtils.isEmpty(s.toString().trim()))
				{
					binding.mToolbar.setTextConfirmEnabled(false);
				}
				else
				{
					binding.mToolbar.setTextConfirmEnabled(true);
				}
			}

			@Override
			public void afterTextChanged(Editable s)
			{
				binding.mLeftText.setVisibility(View.INVISIBLE);
			}
		});
		String hint = getIntent().getStringExtra("hint");
		if (!TextUtils.isEmpty(hint))
		{
			binding.mEditText.setHint(hint);
		}
		// This is read after the watcher is attached. The setText below therefore runs the watcher
		// with originText already set, so confirm starts disabled because the text equals the
		// original.
		originText = getIntent().getStringExtra("originText");
		if (originText == null)
		{
			originText = "";
		}
		else if (originText.length() > limit)
		{
			// Trimming to the limit first keeps the text in the box equal to originText, so the
			// watcher does not cut it and the unchanged check still holds.
			originText = originText.substring(0, limit);
		}
		setText(originText);
		binding.mToolbar.setOnConfirmClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Intent intent = new Intent();
				// Surrounding spaces are dropped before the text is handed on, although the
				// confirm check compares the untrimmed text.
				String newText = binding.mEditText.getText().toString().trim();
				hideLoading();
				Observable     source = Observable.just("");
				MappingFunction mapper = new MappingFunction(newText, 2);
				// The mapper built from the new text runs on the single emitted value. Success
				// goes to NameEditResultCallback along with the intent and text; errors go to
				// FallbackListener.
				ApiExecutor.subscribe(new ObservableMap<>(source, mapper),
				                      new NameEditResultCallback(MiTextEditActivity.this, intent, newText),
				                      new FallbackListener(MiTextEditActivity.this, 25));
			}
		});
	}

	@Override
	public final int getLayoutId()
	{
		return R.layout.activity_text_edit;
	}

	/**
	 * Places the cursor after the last character, so typing continues at the end after each
	 * programmatic change.
	 */
	public final void setText(String newText)
	{
		binding.mEditText.setText(newText);
		binding.mEditText.setSelection(binding.mEditText.length());
	}
}
