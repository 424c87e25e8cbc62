/*
 * Shows a book preview in a WebView by loading a bundled HTML page and passing it the ISBN from
 * the intent. The page starts the handshake by calling load() on the JavaScript bridge named
 * "loadInterface". That call posts to the UI thread and runs the page's setISBN with the ISBN
 * escaped by toJsString, so the ISBN reaches the page only after it has called load.
 */
package com.alrorex.parent.ui.main.book;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.MenuItem;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alrorex.parent.R;
import com.alrorex.parent.support.utility.ActionBarUtil;
import com.alrorex.parent.utils.LanguageUtil;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_book_pdf)
public class PDFBookActivity extends Activity {

	public static final String ISBN = "isbn";

	@ViewById(R.id.book_preview)
	WebView descriptionWV;

	@AfterViews
	void afterView() {
		if (getISBN() == null) {
			finish();
		}
		ActionBarUtil.configPDF(this);
		loadPDF();
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void loadPDF() {
		WebSettings webSettings = descriptionWV.getSettings();
		webSettings.setJavaScriptEnabled(true);
		// GBK is used to decode page content that declares no charset.
		webSettings.setDefaultTextEncodingName("GBK");
		descriptionWV.setWebViewClient(new WebViewClient());
		// Exposes WebAppInterface to page scripts as "loadInterface"; only its
		// @JavascriptInterface methods are callable.
		descriptionWV.addJavascriptInterface(new WebAppInterface(this),
				"loadInterface");
		descriptionWV.loadUrl("file:///android_asset/loadbook.html");
	}

	private String getISBN() {
		return getIntent().getStringExtra(ISBN);
	}

	private static String toJsString(String value) {
		if (value == null) {
			return "null";
		}
		StringBuilder sb = new StringBuilder("'");
		for (char c : value.toCharArray()) {
			if (c < 128 && Character.isLetterOrDigit(c)) {
				sb.append(c);
			} else {
				String hex = Integer.toHexString(c);
				sb.append("\\u");
				for (int i = hex.length(); i < 4; i++) {
					sb.append('0');
				}
				sb.append(hex);
			}
		}
		return sb.append('\'').toString();
	}

	public class WebAppInterface {
		Context mContext;

		WebAppInterface(Context c) {
			mContext = c;
		}

		@JavascriptInterface
		public void load() {
			// Bridge methods run on a WebView background thread, so the WebView call is posted to
			// the UI thread.
			descriptionWV.post(new Runnable() {
				@Override
				public void run() {
					descriptionWV.loadUrl("javascript:setISBN(" + toJsString(getISBN()) + ")");
				}
			});
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			break;

		default:
			break;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void attachBaseContext(Context newBase) {
		super.attachBaseContext(LanguageUtil.attachBaseContext(newBase));
	}
	
}
