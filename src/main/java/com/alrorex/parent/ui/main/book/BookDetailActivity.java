/*
 * Shows one book, passed as Volume JSON, in a dialog-styled activity whose annotation-generated
 * subclass is BookDetailActivity_. preview serializes a Volume and starts the screen. afterView
 * sets the button labels, then loadData parses the JSON, starts a background HEAD request on the
 * preview page, and fills in the title, authors and thumbnail. The neutral button opens the
 * preview page, the positive one returns the JSON with RESULT_OK, and the negative one closes the
 * screen.
 */
package com.alrorex.parent.ui.main.book;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.AndroidHttpClient;
import android.os.AsyncTask;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.api.services.books.model.Volume;
import com.alrorex.parent.R;
import com.alrorex.parent.support.utility.GoogleConfig;
import com.alrorex.parent.support.utility.ImageLoaderUtil;
import com.alrorex.parent.support.utility.LogUtil;
import com.alrorex.parent.utils.LanguageUtil;

import java.io.IOException;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.StatusLine;
import org.apache.http.client.methods.HttpHead;

@EActivity(R.layout.book_detail)
public class BookDetailActivity extends Activity {

	/**
	 * Extra key for the Volume JSON, used both to start the screen and in its result.
	 */
	public static final String BOOKINFO = "bookInfo";

	@ViewById
	ImageView thumbnail;

	@ViewById(R.id.bookdetail_title)
	TextView titleTv;

	@ViewById(R.id.bookdetail_author)
	TextView authorTv;

	@ViewById(R.id.button_pos)
	Button buttonPos;
	@ViewById(R.id.button_neg)
	Button buttonNeg;
	@ViewById(R.id.button_neu)
	Button buttonNeu;
	
	@ViewById(R.id.alertTitle)
	TextView dialogTitle;
	
	private Volume volume;

	@AfterViews
	void afterView() {
		restoreActionBar();
		loadData();
	}

	private void restoreActionBar() {
		// A touch outside the dialog does not close it; the positive button is hidden, and only
		// its label is set.
		setFinishOnTouchOutside(false);
		buttonPos.setVisibility(View.GONE);
		dialogTitle.setText(R.string.dialog_title_bookpreview);
		buttonPos.setText(R.string.dialog_button_select);
		buttonNeg.setText(R.string.dialog_button_cancel);
		buttonNeu.setText(R.string.dialog_button_viewebook);
	}

	private void loadData() {
		String bookInfo = getIntent().getStringExtra(BOOKINFO);
		// Any failure here, whether parsing or a missing nested object, is caught and printed;
		// fields filled before it stay shown.
		try {
			volume = GoogleConfig.JSON_FACTORY.fromString(bookInfo,
					Volume.class);
			// Must come after volume is assigned, because getBookPreviewLink reads volume's id.
			probePreviewLink();
			titleTv.setText(volume.getVolumeInfo().getTitle());
			String author = getAutor(volume);
			if (author == null || author.trim().equals("")) {
				authorTv.setVisibility(View.GONE);
			} else {
				authorTv.setText(author);
			}
			ImageLoaderUtil.getImageLoader().displayImage(volume.getVolumeInfo().getImageLinks().getThumbnail(), 
					thumbnail);
		} catch (Exception e) {
			e.printStackTrace();
			if (volume == null) {
				finish();
			}
		}
	}

	@Override
	public void setRequestedOrientation(int requestedOrientation) {
		if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
			super.setRequestedOrientation(requestedOrientation);
		}
	}

	@Click(R.id.button_neu)
	void bookPreview() {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getBookPreviewLink())));
	}
	
	private void probePreviewLink() {
		new RetrieveFeedTask().execute(getBookPreviewLink());
	}
	
	class RetrieveFeedTask extends AsyncTask<String, Void, Boolean> {
		@Override
		protected Boolean doInBackground(String... params) {
			AndroidHttpClient client = null;
			boolean hasPreview = false;			
			
			try {
				// Sends a HEAD request, so only the status line is fetched; only a 200 counts as a
				// preview. Any exception is logged and yields false, and the client is always
				// closed in finally.
				client = AndroidHttpClient.newInstance("");
				HttpHead request = new HttpHead(getBookPreviewLink());
				HttpResponse response =  client.execute(request);
		        StatusLine line = response.getStatusLine();
		        if (line.getStatusCode() == HttpStatus.SC_OK) {
		        	hasPreview = true;
		        } 
			} catch (Exception e) {
				LogUtil.d(e);
			}  finally {
				if (client != null) {
					client.close();
				}
			}	
			return hasPreview;
		}
		
		@Override
		protected void onPostExecute(Boolean hasPreview) {
			buttonNeu.setVisibility(hasPreview ? View.VISIBLE : View.GONE);
		}
	}
	
	private String getBookPreviewLink() {
		return "https://play.google.com/store/books/details?id=" + volume.getId();
	}

	/**
	 * Joins the authors with ", " by prefixing each one and then removing the first prefix. For
	 * example, ["A","B"] builds ", A, B" and returns "A, B". A null volume, volume info or author
	 * list, or an empty list, gives "".
	 */
	public static String getAutor(Volume result) {
		StringBuilder sb = new StringBuilder();
		if (result == null)
			return "";
		Volume.VolumeInfo volumeInfo = result.getVolumeInfo();
		if (volumeInfo == null)
			return "";
		List<String> authors = volumeInfo.getAuthors();
		if (authors == null)
			return "";
		for (String author : authors) {
			sb.append(", " + author);
		}
		return sb.toString().replaceFirst(", ", "");
	}

	/**
	 * Returns null when the volume has no image links; volumeInfo itself must not be null.
	 */
	public static String getImageLink(Volume.VolumeInfo volumeInfo) {
		Volume.VolumeInfo.ImageLinks ImageLinks = volumeInfo.getImageLinks();
		if (ImageLinks == null)
			return null;
		return ImageLinks.getThumbnail();
	}

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(LanguageUtil.attachBaseContext(base));
	}
	
	/**
	 * If serialization throws, the activity still starts, but without the BOOKINFO extra.
	 */
	public static void preview(Context srcContext, Volume volume) {
		Intent intent = new Intent(srcContext, BookDetailActivity_.class);
		try {
			intent.putExtra(BOOKINFO, GoogleConfig.JSON_FACTORY
					.toString(volume));
		} catch (IOException e) {
			e.printStackTrace();
		}

		srcContext.startActivity(intent);
	}

	@Click(R.id.button_pos)
	void onPosButtonClick() {
		// The caller gets back the unchanged JSON string it passed in, with RESULT_OK.
		Intent intent = new Intent(this, BookDetailActivity_.class);
		intent.putExtra(BOOKINFO, getIntent().getStringExtra(BOOKINFO));
		setResult(RESULT_OK, intent);
		finish();
	}

	@Click(R.id.button_neg)
	void onNegButtonClick() {
		finish();
	}


}
