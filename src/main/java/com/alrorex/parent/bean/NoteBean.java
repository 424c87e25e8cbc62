/*
 * Holds one note (text payload and its translation, dates, type, flags, and lists of props, media,
 * children, annexes and domains) and passes it between Android components as a Parcelable. Several
 * getters fill in defaults on first use: a null type becomes Other, and a null media list becomes
 * an empty list. Creation time and relative report time are parsed once and cached in transient
 * fields. Songs and books are decoded on demand from keyed entries in props. getPriority ranks
 * notes by where their type sits in the fixed typeList order.
 */
package com.alrorex.parent.bean;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import com.google.api.services.books.model.Volume;
import com.google.api.services.books.model.Volumes;
import com.alrorex.parent.support.enums.NoteType;
import com.alrorex.parent.support.interfaces.Clone;
import com.alrorex.parent.support.utility.DateAndTimeUtility;
import com.alrorex.parent.support.utility.GoogleConfig;
import com.alrorex.parent.support.utility.Utility;

import java.util.ArrayList;
import java.util.List;

public class NoteBean implements Parcelable, Comparable<NoteBean>, Parseable, Clone<NoteBean> {

	/**
	 * The order of this list is the priority order read by getPriority: Activity ranks 0, Nap 1
	 * and Other 12, and a type not in the list ranks -1.
	 */
	private static final transient List<NoteType> typeList=new ArrayList<NoteType>(); 
	static{
		typeList.add(NoteType.Activity);
		typeList.add(NoteType.Nap);
		typeList.add(NoteType.Potty);
		typeList.add(NoteType.Diaper);
		typeList.add(NoteType.WetPants);
		typeList.add(NoteType.Bottle);
		typeList.add(NoteType.Meal);
		typeList.add(NoteType.Reading);
		typeList.add(NoteType.Song);
		typeList.add(NoteType.Mood);
		typeList.add(NoteType.Reminder);
		typeList.add(NoteType.Incident);
		typeList.add(NoteType.Other);
	};
	/**
	 * 是否是关注数据
	 */
	private boolean isVote=false;
	/**
	 * 追加说明
	 */
	private String voteValue;
	/**
	 * Neither this flag nor isVote or voteValue is written by writeToParcel, so after parcelling
	 * they hold their defaults; clone copies isVote and voteValue but not this flag.
	 */
	private boolean isTranslate=false;//是否翻译
	public boolean isTranslate() {
		return isTranslate;
	}

	public void setTranslate(boolean isTranslate) {
		this.isTranslate = isTranslate;
	}

	public String getVoteValue() {
		return voteValue;
	}

	public void setVoteValue(String voteValue) {
		this.voteValue = voteValue;
	}

	public boolean isVote() {
		return isVote;
	}

	public void setVote(boolean isVote) {
		this.isVote = isVote;
	}
	
	/**
	 * 笔记标题
	 */
	private String title;
	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
	
	/**
	 * 笔记的地点信息
	 */
	private String location;
	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}
	
	/**
	 * 返回的笔记状态
	 */
	private String statue;
	
	public String getStatue() {
		return statue;
	}

	public void setStatue(String statue) {
		this.statue = statue;
	}
	
	/**
	 * 是否置顶的
	 */
	private boolean top;

	public boolean isTop() {
		return top;
	}

	public void setTop(boolean top) {
		this.top = top;
	}
	
	/**
	 * 笔记所属的领域
	 */
	private List<DomainsBean> domains;

	public List<DomainsBean> getDomains() {
		return domains;
	}

	public void setDomains(List<DomainsBean> domains) {
		this.domains = domains;
	}
	

	private String id_str;
	private NoteType type;
	private String create_at;
	private String from_date;
	private String to_date;
	
	//编辑的文本信息
	private String payload;
	
	public void setProps(ArrayList<PropBean> props) {
		this.props = props;
	}
	private String reportUrl;
	protected ArrayList<PropBean> props;


	protected ArrayList<SimpleChildBean> children;

	public void setMedia(ArrayList<NotePicBean> media) {
		this.media = media;
	}
	protected ArrayList<NotePicBean> media;

	protected  String voiceTime;
	
	private boolean needTranslate;
	private String payloadTranslated;
	
	protected ArrayList<NoteAnnexBean> annexMedias;
	
	/**
	 * 是否要翻译
	 */
	public boolean isNeedTranslate() {
		return needTranslate;
	}
	
	public void setPayload(String payload) {
		this.payload = payload;
	}
	
	/**
	 * 获取翻译后的内容
	 */
	public String getPayloadTranslated() {
		// With no translation stored this returns the original text, which getPayload turns into
		// "" when null, so callers always get something to display.
		if (TextUtils.isEmpty(this.payloadTranslated)) {
			return this.getPayload();
		}
		return payloadTranslated;
	}
	
	public String getPayloadTranslatedReal(){
		// Unlike getPayloadTranslated, a missing translation gives "" rather than the original
		// payload, so callers can tell whether a translation exists.
		if (TextUtils.isEmpty(this.payloadTranslated)) {
			return "";
		}
		else {
			return payloadTranslated;
		}
	}
	
	public void setPayloadTranslated(String payloadTranslated) {
		this.payloadTranslated = payloadTranslated;
	}


	public ArrayList<SimpleChildBean> getChildren() {
		return children;
	}

	public void setChildren(ArrayList<SimpleChildBean> children) {
		this.children = children;
	}

	
	/**
	 * 注意，transient
	 */
	private transient long createTimeLong=-1; 

	public String getReportUrl() {
		return reportUrl==null?"":reportUrl;
	}

	public void setReportUrl(String reportUrl) {
		this.reportUrl = reportUrl;
	}

	public String getVoiceTime() {
		return voiceTime;
	}

	public void setVoiceTime(String voiceTime) {
		this.voiceTime = voiceTime;
	}
	
	public ArrayList<NoteAnnexBean> getAnnexMedias() {
		return annexMedias;
	}

	public void setAnnexMedias(ArrayList<NoteAnnexBean> annexMedias) {
		this.annexMedias = annexMedias;
	}

	public String getId_str() {
		return id_str;
	}

	@Override
	public NoteType getType() {
		// A null type is replaced by Other and stored, so after this call writeToParcel writes
		// Other's ordinal instead of -1.
		if (this.type == null) {
			this.type = NoteType.Other;
		}
		return type;
	}

	@Override
	public String getFrom_date() {
		return from_date;
	}

	@Override
	public String getTo_date() {
		return to_date;
	}

	@Override
	public String getPayload() {
		return payload==null?"":payload;
	}

	public String getCreate_at() {
		return create_at;
	}

	@Override
	public ArrayList<PropBean> getProps() {
		return props;
	}

	@Override
	public String getEventTitle() {
		return title;
	}

	public ArrayList<NotePicBean> getMedia() {
		// If media was set to null, an empty list is created and kept, so callers can add to the
		// returned list directly.
		if (media == null) {
			media = new ArrayList<NotePicBean>();
		}
		return media;
	}
	
	public int getMediaCount() {
		return media.size();
	}

	/**
	 * Every list except domains starts empty, so only getDomains can return null on a new note.
	 */
	public NoteBean(){
		props=new ArrayList<>();
		media=new ArrayList<>();
		children=new ArrayList<SimpleChildBean>();
		annexMedias=new ArrayList<>();
		createTimeLong=-1;
	}
	
	public long getCreateTimeLong(){
		// -1 means "not parsed yet". The transient field's initializer also applies on the Parcel
		// constructor path, so each note parses create_at on first call and then reuses the
		// result.
		if(createTimeLong==-1)
			createTimeLong=DateAndTimeUtility.parseDateTimeToLong(create_at);
		return createTimeLong;
	}
	/**
	 * 获取笔记类型的优先级别
	 */
	public int getPriority(){
		// This reads the raw field rather than getType, so a null type ranks -1 rather than
		// Other's 12. For example, a Bottle note ranks 5.
		return typeList.indexOf(type);
	}
	private transient String reportTime;
	/**
	 * 获取笔记生成的相对时间
	 */
	public String getReportTime(Activity context){
		// The text is built once, using the first context passed in, and then cached. Later calls
		// return it unchanged whatever context they pass.
		if(reportTime==null)
			reportTime=DateAndTimeUtility.getReportTime(create_at, context);
		return reportTime;
	}
	

	
	public List<VideoBean> getSongs(){
		List<VideoBean> videoBeans=null;
		List<PropBean> props=this.getProps();
		// The first "songInfo" prop that converts and parses wins. An entry that throws is logged
		// and skipped, and null is returned when none succeeds.
		for(PropBean propBean:props){
			if("songInfo".equals(propBean.getMeta_key())){
				try {
					String jsonString=Utility.unicodeToNative(propBean.getMeta_value());
					Log.d("TAG", "转换后的youtube数据格式为："+jsonString);
					videoBeans=VideoBean.getVideoBeans(jsonString);
				} catch (Exception e) {
					Log.d("TAG", "出错的数据源为："+propBean.getMeta_value());
					Log.d("TAG", "音乐解析错误，错误信息为："+e.getMessage());
					e.printStackTrace();
					continue;
				}
				break;
			}
		}
		return videoBeans;
	}
	
	public List<Volume> getBooks(){
		List<Volume> books=null;
		List<PropBean> props=this.getProps();
		for(PropBean propBean:props){
			if("bookInfo".equals(propBean.getMeta_key())){
				// The stored value is wrapped so that a JSON array parses as the items field of
				// Volumes; for example [{...}] becomes {items:[{...}]}.
				String bookInfo="{items:"+propBean.getMeta_value()+"}";
				try {
					Volumes volumes=GoogleConfig.JSON_FACTORY.fromString(Utility.unicodeToNative(bookInfo), Volumes.class);
					books=volumes.getItems();
				} catch (Exception e) {
					e.printStackTrace();
					continue;
				}
				break;
			}
		}
		return books;
	}
	
	
	@Override
	public int compareTo(NoteBean another) {
		// All notes compare as equal, so a stable sort such as Collections.sort keeps them in the
		// order given.
		return 0;
	}
	
	
    @Override
    public boolean equals(Object o) {
    	// Equality rests only on id_str compared ignoring case, so notes with ids "N1" and "n1"
    	// are equal whatever their other fields hold.
    	if(o instanceof  NoteBean)
		return this.getId_str().equalsIgnoreCase(((NoteBean) o).getId_str());
	else
		return false;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id_str);
        // The type is stored by enum ordinal, with -1 for null, so NoteType's constant order must
        // match on both sides. Each write here must be mirrored in the same order in the Parcel
        // constructor.
        dest.writeInt(this.type == null ? -1 : this.type.ordinal());
        dest.writeString(this.create_at);
        dest.writeString(this.from_date);
        dest.writeString(this.to_date);
        dest.writeString(this.payload);
        dest.writeString(this.payloadTranslated);
        dest.writeString(this.reportUrl);
        dest.writeString(this.title);
        dest.writeString(this.location);
        dest.writeString(this.statue);
        dest.writeTypedList(this.domains);
        dest.writeTypedList(this.props);
        dest.writeTypedList(this.media);
        dest.writeTypedList(this.children);
        dest.writeTypedList(this.annexMedias);
        dest.writeByte(needTranslate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.top ? (byte) 1 : (byte) 0);
    }

    protected NoteBean(Parcel in) {
        this.id_str = in.readString();
        int tmpType = in.readInt();
        // The ordinal maps back through NoteType.values(); -1 restores a null type, which getType
        // later reports as Other.
        this.type = tmpType == -1 ? null : NoteType.values()[tmpType];
        this.create_at = in.readString();
        this.from_date = in.readString();
        this.to_date = in.readString();
        this.payload = in.readString();
        this.payloadTranslated = in.readString();
        this.reportUrl = in.readString();
        this.title = in.readString();
        this.location = in.readString();
        this.statue = in.readString();
        this.domains = in.createTypedArrayList(DomainsBean.CREATOR);
        this.props = in.createTypedArrayList(PropBean.CREATOR);
        this.media = in.createTypedArrayList(NotePicBean.CREATOR);
        this.children = in.createTypedArrayList(SimpleChildBean.CREATOR);
        this.annexMedias = in.createTypedArrayList(NoteAnnexBean.CREATOR);
        this.needTranslate = in.readByte() != 0;
        this.top = in.readByte() != 0;
    }

    public static final Parcelable.Creator<NoteBean> CREATOR = new Parcelable.Creator<NoteBean>() {
        @Override
        public NoteBean createFromParcel(Parcel source) {
            return new NoteBean(source);
        }

        @Override
        public NoteBean[] newArray(int size) {
            return new NoteBean[size];
        }
    };

	/**
	 * This is a shallow copy: the new note shares the same list instances. needTranslate is not
	 * copied.
	 */
	@Override
	public NoteBean clone() {
		// Fields without setters (id_str, type and the three dates) are assigned directly. The
		// copy's transient caches start empty and are recomputed from the same create_at.
		NoteBean noteBean = new NoteBean();
		noteBean.id_str = id_str;
		noteBean.type = type;
		noteBean.create_at = create_at;
		noteBean.from_date = from_date;
		noteBean.to_date = to_date;
		noteBean.setAnnexMedias(annexMedias);
		noteBean.setChildren(children);
		noteBean.setDomains(domains);
		noteBean.setLocation(location);
		noteBean.setMedia(media);
		noteBean.setPayload(payload);
		noteBean.setPayloadTranslated(payloadTranslated);
		noteBean.setProps(props);
		noteBean.setReportUrl(reportUrl);
		noteBean.setStatue(statue);
		noteBean.setTitle(title);
		noteBean.setTop(top);
		noteBean.setVoiceTime(voiceTime);
		noteBean.setVote(isVote);
		noteBean.setVoteValue(voteValue);
		return noteBean;
	}

}
