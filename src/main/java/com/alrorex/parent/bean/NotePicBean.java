/*
 * Describes one media attachment (picture, video or audio) that can live on the server (id,
 * public_url, snapshot_url) or on the device (local_path). getType infers the kind from those
 * fields, and getThumbnailsUriOrFilePath picks the address to display. savePicToTempFile moves the
 * local file into the image cache folder, compressing pictures and copying anything else. Static
 * helpers pull a frame or thumbnail from a video, and the bean is Parcelable.
 */
package com.alrorex.parent.bean;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.global.GlobalConstant;
import com.alrorex.parent.support.utility.FileUtility;
import com.alrorex.parent.support.utility.ImageUtility;
import com.alrorex.publicmodel.bean.PaintLocationBean;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NotePicBean implements Parcelable {

	public NotePicBean() {
		super();
	}
	// 是否是私有文件
	private boolean privateFile = false;

	private String id;

	private String public_url;
	private String snapshot_url;
	public String local_path;
	private String type;
	
	//在图片上画的标记位置
	private Map<Integer, List<PaintLocationBean>> mPaintLocationMap;
	
	/**
	 * When no map was set, a fresh empty map is returned on each call without being stored, so
	 * entries put into it are not kept; use setPaintLocationMap to attach marks.
	 */
	public Map<Integer, List<PaintLocationBean>> getPaintLocationMap() {
		if (mPaintLocationMap == null) {
			return new HashMap<Integer, List<PaintLocationBean>>();
		}
		return mPaintLocationMap;
	}

	public void setPaintLocationMap(Map<Integer, List<PaintLocationBean>> mPaintLocationMap) {
		this.mPaintLocationMap = mPaintLocationMap;
	}

	public boolean isPrivateFile() {
		return privateFile;
	}

	public void setPrivateFile(boolean privateFile) {
		this.privateFile = privateFile;
	}
	
	public NotePicBean(String path) {
		super();
		this.local_path = path;
	}

	public NotePicBean(String id, String publicUrl) {
		super();
		this.id = id;
		this.public_url = publicUrl;
	}

	public NotePicBean(String id, String publicUrl, String fileType) {
		super();
		this.id = id;
		this.public_url = publicUrl;
		this.type = fileType;
	}

	public NotePicBean(String id, String public_url, String local_path, String fileType) {
		super();
		this.id = id;
		this.public_url = public_url;
		this.local_path = local_path;
		this.type = fileType;
	}

	public String getSnapshot_url() {
		return snapshot_url;
	}

	public void setSnapshot_url(String snapshot_url) {
		this.snapshot_url = snapshot_url;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getType() {
		// The checks run in order and later ones override earlier ones. A non-empty snapshot_url
		// marks the file as video, then an "aac" ending marks it as audio, with local_path checked
		// before public_url. For example, a note with a snapshot and local path "rec.aac" reports
		// "audio". The result is stored back into type.
		if (!TextUtils.isEmpty(this.snapshot_url)) {
			this.type = "video";
		}
		// audio
		if (!TextUtils.isEmpty(this.local_path) && this.local_path.endsWith("aac")) {
			this.type = "audio";
		}else if (!TextUtils.isEmpty(this.public_url) && this.public_url.endsWith("aac")) {
			this.type = "audio";
		}

		return type;
	}

	/**
	 * 获取视频的缩略图
	 */
	public static Bitmap getVideoThumbnail(String videoPath){
		return ThumbnailUtils.createVideoThumbnail(videoPath,2);
	}
	/**
	 * 获得视频的一帧图片，并保存到缓存文件
	 */
	public static Bitmap getBitmapForVideo(String videoPath){
		// Any failure, including in the cache save, is caught and logged. The method then returns
		// whatever frame was obtained, or null. The cache file name comes from hashing the video
		// path.
		Log.d("TAG", "视频文件地址为："+videoPath);
		Bitmap bitmap=null;
		try {
			//创建MediaMetadataRetriever对象
			MediaMetadataRetriever mmr = new MediaMetadataRetriever();
			try {
				mmr.setDataSource(videoPath);
				// 获取一帧的bitmap对象
				bitmap = mmr.getFrameAtTime();
			} finally {
				mmr.release();
			}
			String filePath=new HashCodeFileNameGenerator().generate(videoPath);
			ImageUtility.saveBitmapToCacheFile(bitmap, filePath);
		} catch (Exception e) {
			e.printStackTrace();
			Log.e("TAG", "错误原因为："+e.getMessage());
		} 
	return bitmap;
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.id);
		dest.writeString(this.public_url);
		dest.writeString(this.local_path);
		dest.writeString(this.type);
		dest.writeString(this.snapshot_url);
		dest.writeByte(privateFile ? (byte) 1 : (byte) 0);
	}

	public static final Creator<NotePicBean> CREATOR = new Creator<NotePicBean>() {
		public NotePicBean createFromParcel(Parcel in) {
			NotePicBean mInfo = new NotePicBean();
			mInfo.id = in.readString();
			mInfo.public_url = in.readString();
			mInfo.local_path = in.readString();
			mInfo.type = in.readString();
			mInfo.snapshot_url = in.readString();
			mInfo.privateFile = in.readByte() != 0;
			return mInfo;
		}

		public NotePicBean[] newArray(int size) {
			return new NotePicBean[size];
		}
	};

	public String getThumbnailsUriOrFilePath(){
		if(this.hasNetUri()){
			if(TextUtils.isEmpty(this.snapshot_url)){
				return public_url;
			}
			else{
				return snapshot_url;
			}
		}
		else if(this.isLocalPathMakeSense()){
			return "file:///"+local_path;
		}
		else
			return null;
	}


	private Boolean isLocalPathMakeSense(){
		if(!TextUtils.isEmpty(local_path)){
			File toBeUpLoadFile=new File(local_path);
			if(toBeUpLoadFile.exists()){
				return true;
			}
		}
		return false;
	}
	public String getId_str() {
		return id;
	}

	public void setId_str(String id_str) {
		this.id = id_str;
	}



	public Boolean hasId(){
		return !TextUtils.isEmpty(id);
	}



	public Boolean isFromNet(){

		// True when either id or public_url is non-empty, meaning the file is known to the server.
		return (TextUtils.isEmpty(id) && TextUtils.isEmpty(public_url))?false:true;

	}

	public String getPublic_url() {
		return public_url;
	}

	public void setPublic_url(String public_url) {
		this.public_url = public_url;
	}



	public Boolean hasNetUri(){
		return !TextUtils.isEmpty(public_url);
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("NotePicBean [id_str=");
		builder.append(id);
		builder.append(", public_url=");
		builder.append(public_url);
		builder.append(", local_path=");
		builder.append(local_path);
        builder.append(", snapshot_url=");
        builder.append(snapshot_url);
		builder.append("]");
		return builder.toString();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Only id, public_url and snapshot_url are compared; local_path, type and privateFile do
		// not affect equality.
		NotePicBean other = (NotePicBean) obj;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		if (public_url == null) {
			if (other.public_url != null)
				return false;
		} else if (!public_url.equals(other.public_url))
			return false;
        if (snapshot_url == null) {
            if (other.snapshot_url != null)
                return false;
        } else if (!snapshot_url.equals(other.snapshot_url))
            return false;
		return true;
	}

	public void setLocal_path(String local_path) {
		this.local_path = local_path;
	}

	public String getLocal_path() {
		return local_path;
	}

	/**
	 * 保存图片到缓存文件夹
	 */
	public void savePicToTempFile(){
		// The target keeps the source's file name inside ACTIVITY_IMAGECACHE_PATH. When that name
		// is empty, nothing changes.
		String pinName=FileUtility.getFileName(local_path);
		String targetFicPath=GlobalConstant.ACTIVITY_IMAGECACHE_PATH+pinName;

		//是图片就压缩，是视频或者音频就拷贝
		if(!TextUtils.isEmpty(pinName)){
			File sourceFile=new File(local_path);
			File targetFile=new File(targetFicPath);
			// local_path is pointed at the cache path before the source is checked, so it changes
			// even when the source is missing or the write fails. An existing cache file with the
			// same name is reused and not overwritten.
			this.local_path=targetFicPath;
			if(sourceFile.exists()){
				if(!targetFile.exists()){
					// A missing type or "picture" is compressed through ImageUtility.getBAOS; any
					// other type is copied byte for byte.
					if(TextUtils.isEmpty(type) || "picture".equals(type)){
						ByteArrayOutputStream baos=ImageUtility.getBAOS(sourceFile.getPath(), 800.0F, 1200.0F, 1024);
						if(baos!=null){
							FileOutputStream fos=null;
							try {
								fos=new FileOutputStream(targetFile);
								baos.writeTo(fos);
							} catch (FileNotFoundException e) {
								e.printStackTrace();
							} catch (IOException e) {
								e.printStackTrace();
							}
							finally{
								try {
									baos.flush();
									baos.close();
									if(fos!=null){
										fos.flush();
										fos.close();
									}
								} catch (IOException e) {
									e.printStackTrace();
								}
							}
							//通知MediaScanner扫描该文件
							Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
							Uri contentUri = Uri.parse("file://" + targetFile.getAbsolutePath());
							scanIntent.setData(contentUri);
							GlobalApplication.getInstance().getApplicationContext().sendBroadcast(scanIntent);
						}
					}
					else{
						try {
							copyFile(sourceFile,targetFile);
						} catch (IOException e) {
							Log.e("TAG","复制文件失败了");
							e.printStackTrace();
						}
					}
				}
			}

		}

	}
	/**
	 * This copies the file in 5 KB chunks. The streams are closed even if an exception occurs.
	 */
	public void copyFile(File sourceFile, File targetFile)
			throws IOException {
		// 新建文件输入流并对它进行缓冲
		FileInputStream input = new FileInputStream(sourceFile);
		BufferedInputStream inBuff = new BufferedInputStream(input);
		FileOutputStream output = null;
		// Closing the input sits in its own try, so the output is still closed if that close
		// throws. If the output stream cannot be opened, only the input is closed.
		try {
			// 新建文件输出流并对它进行缓冲
			output = new FileOutputStream(targetFile);
			BufferedOutputStream outBuff = new BufferedOutputStream(output);
			// 缓冲数组
			byte[] b = new byte[1024 * 5];
			int len;
			while ((len = inBuff.read(b)) != -1) {
				outBuff.write(b, 0, len);
			}
			// 刷新此缓冲的输出流
			outBuff.flush();
		} finally {
			// 关闭流
			try {
				inBuff.close();
			} finally {
				if (output != null) {
					output.close();
				}
			}
		}
	}
}
