/*
 * Shows the string stored under MODE_STR in the fragment's arguments in a single text view. With
 * no arguments, the text view keeps the text from its layout.
 */
package com.alrorex.parent.ui.moment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alrorex.parent.R;

public class TestFragment extends Fragment {
	public static String MODE_STR = "modeType";
	private View mContentView;
	private Bundle mBundle;

	private TextView mTextView;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater,
									 @Nullable ViewGroup container,
									 @Nullable Bundle savedInstanceState) {
		mContentView = inflater.inflate(R.layout.fragment_moment_test, null);

		mTextView = (TextView) mContentView.findViewById(R.id.test_show);

		mBundle = getArguments();
		if (mBundle!= null) {
			// A missing key gives a null string, which setText shows as empty text.
			String message = mBundle.getString(MODE_STR);
			mTextView.setText(message);
		}
		return mContentView;
	}
}
