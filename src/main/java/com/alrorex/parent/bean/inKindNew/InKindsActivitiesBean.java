/*
 * Models a catalogue of activity types in which each type owns three lists: activities, domains
 * and sources. Every class in the tree is Parcelable, so the whole structure passes between
 * Android components in one parcel. Each level writes its child lists with writeTypedList, nesting
 * down to the leaf beans in a fixed order that each Parcel constructor mirrors. The three leaf
 * classes carry an isSelect flag that is parcelled and cloned with their data, and their clone
 * methods build copies through public no-argument constructors. ActivitiesBean and DomainsBean
 * also join a domain abbreviation and name into one label.
 */
package com.alrorex.parent.bean.inKindNew;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alrorex.parent.support.interfaces.Clone;

import java.util.List;

public class InKindsActivitiesBean implements Parcelable {
    /**
     * The only list held at the top level; a null list is parcelled as a null marker and read back
     * as null.
     */
    private List<ActivityTypesBean> activityTypes;

    /**
     * The only constructor declared; it restores activityTypes from a parcel written by
     * writeToParcel.
     */
    protected InKindsActivitiesBean(Parcel in) {
        activityTypes = in.createTypedArrayList(ActivityTypesBean.CREATOR);
    }

    public static final Creator<InKindsActivitiesBean> CREATOR = new Creator<InKindsActivitiesBean>() {
        @Override
        public InKindsActivitiesBean createFromParcel(Parcel in) {
            return new InKindsActivitiesBean(in);
        }

        @Override
        public InKindsActivitiesBean[] newArray(int size) {
            return new InKindsActivitiesBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(activityTypes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<ActivityTypesBean> getActivityTypes() {
        return activityTypes;
    }

    public void setActivityTypes(List<ActivityTypesBean> activityTypes) {
        this.activityTypes = activityTypes;
    }

    /**
     * One activity type: flags for customization and for showing sources and tags, an id, name and
     * value, and the three child lists.
     */
    public static class ActivityTypesBean implements Parcelable {

        private boolean allowCustomize;
        private String id;
        private String name;
        private boolean showSource;
        private boolean showTag;
        private String value;
        private List<ActivitiesBean> activities;
        private List<DomainsBean> domains;
        private List<SourcesBean> sources;

        /**
         * Read order must match writeToParcel exactly: three booleans stored as single bytes
         * interleaved with strings, then activities, domains and sources as typed lists. Moving
         * one read would misalign every later read.
         */
        protected ActivityTypesBean(Parcel in) {
            allowCustomize = in.readByte() != 0;
            id = in.readString();
            name = in.readString();
            showSource = in.readByte() != 0;
            showTag = in.readByte() != 0;
            value = in.readString();
            activities = in.createTypedArrayList(ActivitiesBean.CREATOR);
            domains = in.createTypedArrayList(DomainsBean.CREATOR);
            sources = in.createTypedArrayList(SourcesBean.CREATOR);
        }

        /**
         * Used by InKindsActivitiesBean's createTypedArrayList call to rebuild each type.
         */
        public static final Creator<ActivityTypesBean> CREATOR = new Creator<ActivityTypesBean>() {
            @Override
            public ActivityTypesBean createFromParcel(Parcel in) {
                return new ActivityTypesBean(in);
            }

            @Override
            public ActivityTypesBean[] newArray(int size) {
                return new ActivityTypesBean[size];
            }
        };

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Booleans are written as 1 or 0; the constructor treats any non-zero byte as true.
            parcel.writeByte((byte) (allowCustomize ? 1 : 0));
            parcel.writeString(id);
            parcel.writeString(name);
            parcel.writeByte((byte) (showSource ? 1 : 0));
            parcel.writeByte((byte) (showTag ? 1 : 0));
            parcel.writeString(value);
            // Each child list is written by its element class's writeToParcel, so a change to a
            // child's layout changes this parcel as well.
            parcel.writeTypedList(activities);
            parcel.writeTypedList(domains);
            parcel.writeTypedList(sources);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public boolean isAllowCustomize() {
            return allowCustomize;
        }

        public void setAllowCustomize(boolean allowCustomize) {
            this.allowCustomize = allowCustomize;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isShowSource() {
            return showSource;
        }

        public void setShowSource(boolean showSource) {
            this.showSource = showSource;
        }

        public boolean isShowTag() {
            return showTag;
        }

        public void setShowTag(boolean showTag) {
            this.showTag = showTag;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        /**
         * Returns the stored list itself rather than a copy, so edits through it change this bean.
         */
        public List<ActivitiesBean> getActivities() {
            return activities;
        }

        public void setActivities(List<ActivitiesBean> activities) {
            this.activities = activities;
        }

        public List<DomainsBean> getDomains() {
            return domains;
        }

        public void setDomains(List<DomainsBean> domains) {
            this.domains = domains;
        }

        public List<SourcesBean> getSources() {
            return sources;
        }

        public void setSources(List<SourcesBean> sources) {
            this.sources = sources;
        }

        /**
         * A single activity with its domain and source references. isSelect and
         * isCustomDescription both start false on a new instance and are kept across parcels and
         * clones.
         */
        public static class ActivitiesBean implements Parcelable ,Clone<ActivitiesBean> {
            private boolean isCustomDescription = false;
            private String description;
            private String domainAbbreviation;
            private String domainId;
            private String domainName;
            private String activityId;
            private String activityGroupId;
            private String name;
            private int number;
            private boolean showDomain;
            private String sourceId;
            private String sourceName;
            private boolean isSelect = false;

            public boolean isCustomDescription() {
                return isCustomDescription;
            }

            public void setCustomDescription(boolean customDescription) {
                isCustomDescription = customDescription;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getDomainAbbreviation() {
                return domainAbbreviation;
            }

            public void setDomainAbbreviation(String domainAbbreviation) {
                this.domainAbbreviation = domainAbbreviation;
            }

            public String getDomainId() {
                return domainId;
            }

            public void setDomainId(String domainId) {
                this.domainId = domainId;
            }

            /**
             * Builds a domain label: abbreviation and name joined by a colon when both are
             * non-empty, otherwise whichever one is present. TextUtils.isEmpty treats null as
             * empty. Abbreviation "LL" with name "Language" gives "LL:Language", and a null
             * abbreviation with name "Language" gives "Language". When both are empty, the first
             * branch returns domainName as it is, null or "". Every branch assigns domain, so its
             * initial value is always replaced.
             */
            public String getDomainAbbreviationAndName(){
                String domain = "";
                if (TextUtils.isEmpty(domainAbbreviation)){
                    domain = domainName;
                }else if (TextUtils.isEmpty(domainName)){
                    domain = domainAbbreviation;
                }else {
                    domain = domainAbbreviation + ":" + domainName;
                }
                return domain;
            }

            public String getDomainName() {
                return domainName;
            }

            public void setDomainName(String domainName) {
                this.domainName = domainName;
            }

            public String getActivityId() {
                return activityId;
            }

            public void setActivityId(String activityId) {
                this.activityId = activityId;
            }

            public String getActivityGroupId() {
                return activityGroupId;
            }

            public void setActivityGroupId(String activityGroupId) {
                this.activityGroupId = activityGroupId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public boolean isShowDomain() {
                return showDomain;
            }

            public void setShowDomain(boolean showDomain) {
                this.showDomain = showDomain;
            }

            public String getSourceId() {
                return sourceId;
            }

            public void setSourceId(String sourceId) {
                this.sourceId = sourceId;
            }

            public String getSourceName() {
                return sourceName;
            }

            public void setSourceName(String sourceName) {
                this.sourceName = sourceName;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            /**
             * Declared apart from the other fields, but parcelled last and copied by clone like
             * the rest.
             */
            private String activityTypeName;

            /**
             * Public no-argument constructor used by clone; it leaves both flags false and every
             * other field at its default.
             */
            public ActivitiesBean() {

            }

            public String getActivityTypeName() {
                return activityTypeName;
            }

            public void setActivityTypeName(String activityTypeName) {
                this.activityTypeName = activityTypeName;
            }

            /**
             * Reads seven strings (description through name), then number as an int and
             * showDomain, sourceId and sourceName. isSelect and isCustomDescription follow as
             * bytes, with activityTypeName last. This sequence differs from the field declaration
             * order, so a new field must be added at the same position here and in writeToParcel.
             */
            protected ActivitiesBean(Parcel in) {
                description = in.readString();
                domainAbbreviation = in.readString();
                domainId = in.readString();
                domainName = in.readString();
                activityId = in.readString();
                activityGroupId = in.readString();
                name = in.readString();
                number = in.readInt();
                showDomain = in.readByte() != 0;
                sourceId = in.readString();
                sourceName = in.readString();
                isSelect = in.readByte() != 0;
                isCustomDescription = in.readByte() != 0;
                activityTypeName = in.readString();
            }

            /**
             * Lets ActivityTypesBean rebuild its activities list; createFromParcel delegates to
             * the protected Parcel constructor.
             */
            public static final Creator<ActivitiesBean> CREATOR = new Creator<ActivitiesBean>() {
                @Override
                public ActivitiesBean createFromParcel(Parcel in) {
                    return new ActivitiesBean(in);
                }

                @Override
                public ActivitiesBean[] newArray(int size) {
                    return new ActivitiesBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Mirrors the Parcel constructor step by step; keep both in step when adding a field.
             */
            @Override
            public void writeToParcel(Parcel parcel, int i) {
                parcel.writeString(description);
                parcel.writeString(domainAbbreviation);
                parcel.writeString(domainId);
                parcel.writeString(domainName);
                parcel.writeString(activityId);
                parcel.writeString(activityGroupId);
                parcel.writeString(name);
                parcel.writeInt(number);
                parcel.writeByte((byte) (showDomain ? 1 : 0));
                parcel.writeString(sourceId);
                parcel.writeString(sourceName);
                parcel.writeByte((byte) (isSelect ? 1 : 0));
                parcel.writeByte((byte) (isCustomDescription ? 1 : 0));
                parcel.writeString(activityTypeName);
            }

            /**
             * Copies all fourteen fields into a new instance through setters rather than
             * super.clone(), so no Cloneable marker is needed. The copy's flags and number can
             * change without touching the original, while both share the same immutable String
             * objects.
             */
            @Override
            public ActivitiesBean clone() {
                ActivitiesBean activitiesBean = new ActivitiesBean();
                activitiesBean.setCustomDescription(this.isCustomDescription);
                activitiesBean.setSelect(this.isSelect);
                activitiesBean.setActivityTypeName(this.activityTypeName);
                activitiesBean.setActivityGroupId(this.activityGroupId);
                activitiesBean.setActivityId(this.activityId);
                activitiesBean.setDescription(this.description);
                activitiesBean.setDomainAbbreviation(this.domainAbbreviation);
                activitiesBean.setDomainId(this.domainId);
                activitiesBean.setDomainName(this.domainName);
                activitiesBean.setName(this.name);
                activitiesBean.setNumber(this.number);
                activitiesBean.setShowDomain(this.showDomain);
                activitiesBean.setSourceId(this.sourceId);
                activitiesBean.setSourceName(this.sourceName);
                return  activitiesBean;
            }
        }

        /**
         * One domain, with name_translate kept beside name; isSelect starts false.
         */
        public static class DomainsBean implements Parcelable,Clone<DomainsBean> {
            private String name_translate;
            private String abbreviation;
            private String id;
            private String sourceId;
            private String name;
            private boolean isSelect = false;

            public DomainsBean(){

            }
            /**
             * Read order is abbreviation, id, sourceId, name, name_translate, isSelect, which
             * differs from the declaration order; writeToParcel uses the same sequence.
             */
            protected DomainsBean(Parcel in) {
                abbreviation = in.readString();
                id = in.readString();
                sourceId = in.readString();
                name = in.readString();
                name_translate = in.readString();
                isSelect = in.readByte() != 0;
            }

            /**
             * Lets ActivityTypesBean rebuild its domains list through createTypedArrayList.
             */
            public static final Creator<DomainsBean> CREATOR = new Creator<DomainsBean>() {
                @Override
                public DomainsBean createFromParcel(Parcel in) {
                    return new DomainsBean(in);
                }

                @Override
                public DomainsBean[] newArray(int size) {
                    return new DomainsBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Must write fields in the same sequence the Parcel constructor reads them.
             */
            @Override
            public void writeToParcel(Parcel parcel, int i) {
                parcel.writeString(abbreviation);
                parcel.writeString(id);
                parcel.writeString(sourceId);
                parcel.writeString(name);
                parcel.writeString(name_translate);
                parcel.writeByte((byte) (isSelect ? 1 : 0));
            }

            public String getName_translate() {
                return name_translate;
            }

            public void setName_translate(String name_translate) {
                this.name_translate = name_translate;
            }

            public String getAbbreviation() {
                return abbreviation;
            }

            public void setAbbreviation(String abbreviation) {
                this.abbreviation = abbreviation;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSourceId() {
                return sourceId;
            }

            public void setSourceId(String sourceId) {
                this.sourceId = sourceId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            /**
             * Same rule as ActivitiesBean.getDomainAbbreviationAndName, applied to abbreviation
             * and name. "A" and "Name" give "A:Name", and an empty abbreviation returns name
             * unchanged, even when name is null.
             */
            public String getAbbreviationAndName(){
                String domain = "";
                if (TextUtils.isEmpty(abbreviation)){
                    domain = name;
                }else if (TextUtils.isEmpty(name)){
                    domain = abbreviation;
                }else {
                    domain = abbreviation + ":" + name;
                }
                return domain;
            }

            /**
             * Copies sourceId, isSelect, name, name_translate, id and abbreviation into a new instance.
             */
            @Override
            public DomainsBean clone() {
                DomainsBean bean = new DomainsBean();
                bean.setSourceId(this.sourceId);
                bean.setSelect(this.isSelect);
                bean.setName(this.name);
                bean.setId(this.id);
                bean.setAbbreviation(this.abbreviation);
                bean.setName_translate(this.name_translate);

                return bean;
            }
        }

        /**
         * A selectable source with an id and name; isSelect has no explicit initializer but still
         * defaults to false.
         */
        public static class SourcesBean implements Parcelable,Clone<SourcesBean> {
            private String id;
            private String name;
            private boolean isSelect;

            public SourcesBean(){

            }
            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            /**
             * Reads id, name, then isSelect from a single byte, in writeToParcel's order.
             */
            protected SourcesBean(Parcel in) {
                id = in.readString();
                name = in.readString();
                isSelect = in.readByte() != 0;
            }

            /**
             * Lets ActivityTypesBean rebuild its sources list through createTypedArrayList.
             */
            public static final Creator<SourcesBean> CREATOR = new Creator<SourcesBean>() {
                @Override
                public SourcesBean createFromParcel(Parcel in) {
                    return new SourcesBean(in);
                }

                @Override
                public SourcesBean[] newArray(int size) {
                    return new SourcesBean[size];
                }
            };

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int i) {
                parcel.writeString(id);
                parcel.writeString(name);
                parcel.writeByte((byte) (isSelect ? 1 : 0));
            }

            /**
             * Copies id, name and isSelect into a new instance, so toggling the copy's selection
             * leaves the original as it was.
             */
            @Override
            public SourcesBean clone() {
                SourcesBean sourcesBean = new SourcesBean();
                sourcesBean.setSelect(this.isSelect);
                sourcesBean.setId(this.id);
                sourcesBean.setName(this.name);
                return sourcesBean;
            }
        }


    }


}
