package com.alrorex.parent;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;

/**
 * Every field here is a static final int set from a literal, so each one is a compile-time
 * constant. Java copies such constants into each class that reads them when that class is
 * compiled. That is what lets them appear in annotation arguments and switch case labels. It also
 * means a class compiled against one set of values keeps those values until it is itself
 * recompiled, so after any change to the ids, rebuild everything that refers to this class
 * together.
 */
public final class R2 {

    /**
     * Color resource ids, one field per resource name. A field is only a handle; turning it into
     * an actual color needs a Resources or Context lookup at run time. Field names must be unique
     * inside this nested class, or it will not compile. The same name could still appear in dimen,
     * since each nested class is its own scope.
     */
    public static final class color {
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 2131820970;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 2131820971;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 2131820972;
        @ColorRes
        public static final int abc_btn_colored_text_material = 2131820973;
        @ColorRes
        public static final int abc_color_highlight_material = 2131820974;
        @ColorRes
        public static final int abc_hint_foreground_material_dark = 2131820975;
        @ColorRes
        public static final int abc_hint_foreground_material_light = 2131820976;
        /**
         * Values here do not follow declaration order. This one is 2131820553, far below its
         * neighbours 2131820976 and 2131820977. Never compute one id from another by adding an
         * offset or by position in the list; refer to each by its field name.
         */
        @ColorRes
        public static final int abc_input_method_navigation_guard = 2131820553;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 2131820977;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 2131820978;
        @ColorRes
        public static final int abc_primary_text_material_dark = 2131820979;
        @ColorRes
        public static final int abc_primary_text_material_light = 2131820980;
        @ColorRes
        public static final int abc_search_url_text = 2131820981;
        @ColorRes
        public static final int abc_search_url_text_normal = 2131820554;
        @ColorRes
        public static final int abc_search_url_text_pressed = 2131820555;
        @ColorRes
        public static final int abc_search_url_text_selected = 2131820556;
        @ColorRes
        public static final int abc_secondary_text_material_dark = 2131820982;
        @ColorRes
        public static final int abc_secondary_text_material_light = 2131820983;
        @ColorRes
        public static final int abc_tint_btn_checkable = 2131820984;
        @ColorRes
        public static final int abc_tint_default = 2131820985;
        @ColorRes
        public static final int abc_tint_edittext = 2131820986;
        @ColorRes
        public static final int abc_tint_seek_thumb = 2131820987;
        @ColorRes
        public static final int abc_tint_spinner = 2131820988;
        @ColorRes
        public static final int abc_tint_switch_track = 2131820989;
        /**
         * From this field through boxing_black the values happen to rise by one, 2131820557 up to
         * 2131820604. The list of colors as a whole does not keep that pattern, so nothing should
         * depend on it.
         */
        @ColorRes
        public static final int accent_material_dark = 2131820557;
        @ColorRes
        public static final int accent_material_light = 2131820558;
        @ColorRes
        public static final int actionbar_bg = 2131820559;
        @ColorRes
        public static final int activity_title_color = 2131820560;
        @ColorRes
        public static final int activity_title_color_new = 2131820561;
        @ColorRes
        public static final int album_item_bg = 2131820562;
        @ColorRes
        public static final int alert = 2131820563;
        @ColorRes
        public static final int article_attachment_list_divider_color = 2131820564;
        @ColorRes
        public static final int article_attachment_row_background_color = 2131820565;
        @ColorRes
        public static final int attachment_icon_pdf = 2131820566;
        @ColorRes
        public static final int attachment_icon_ppt = 2131820567;
        @ColorRes
        public static final int attachment_icon_txt = 2131820568;
        @ColorRes
        public static final int attachment_icon_unknown = 2131820569;
        @ColorRes
        public static final int background_floating_material_dark = 2131820570;
        @ColorRes
        public static final int background_floating_material_light = 2131820571;
        @ColorRes
        public static final int background_material_dark = 2131820572;
        @ColorRes
        public static final int background_material_light = 2131820573;
        @ColorRes
        public static final int bg_account_bind = 2131820574;
        @ColorRes
        public static final int bg_color = 2131820575;
        @ColorRes
        public static final int black = 2131820576;
        /**
         * The hex-like suffix is part of the field name only. The field holds a resource id, not
         * an ARGB color, so passing black_131313 where a color int is expected still compiles and
         * paints an unrelated color. Only lint, through the annotation, can flag that mix-up.
         */
        @ColorRes
        public static final int black_131313 = 2131820577;
        @ColorRes
        public static final int black_1B1B1B = 2131820578;
        @ColorRes
        public static final int black_222222 = 2131820579;
        @ColorRes
        public static final int black_2F2F2F = 2131820580;
        @ColorRes
        public static final int black_303030 = 2131820581;
        @ColorRes
        public static final int black_343 = 2131820582;
        @ColorRes
        public static final int black_353535 = 2131820583;
        @ColorRes
        public static final int black_393939 = 2131820584;
        @ColorRes
        public static final int black_3D3D3D = 2131820585;
        @ColorRes
        public static final int black_3e3e3e = 2131820586;
        @ColorRes
        public static final int black_424242 = 2131820587;
        @ColorRes
        public static final int black_434343 = 2131820588;
        @ColorRes
        public static final int black_494949 = 2131820589;
        @ColorRes
        public static final int black_515151 = 2131820590;
        @ColorRes
        public static final int black_5D666D = 2131820591;
        @ColorRes
        public static final int black_787878 = 2131820592;
        @ColorRes
        public static final int black_838383 = 2131820593;
        @ColorRes
        public static final int black_9c9c9c = 2131820594;
        @ColorRes
        public static final int black_text_color = 2131820595;
        @ColorRes
        public static final int blue_006CFF = 2131820596;
        @ColorRes
        public static final int blue_10B3B7 = 2131820597;
        @ColorRes
        public static final int blue_10B4B6 = 2131820598;
        @ColorRes
        public static final int blue_25B9BD = 2131820599;
        @ColorRes
        public static final int blue_35B9C1 = 2131820600;
        @ColorRes
        public static final int blue_40ADAF = 2131820601;
        @ColorRes
        public static final int blue_text_color = 2131820602;
        @ColorRes
        public static final int bottom_container_bg = 2131820603;
        @ColorRes
        public static final int boxing_black = 2131820604;
    }

    /**
     * Dimension resource ids, in the same form as the colors. Each must be resolved through
     * Resources, for example with getDimensionPixelSize, before use. The int itself is not a size
     * in pixels or dp, and using it as one gives a meaningless, very large length.
     */
    public static final class dimen {
        /**
         * Entries are ordered by name as text, not as numbers. So y74 is followed by y740 through
         * y749, and only then by y75. The values follow that text order: y74 = 2131363584 and y740
         * = 2131363585 are one apart, while y75 = 2131363595 is eleven past y74.
         */
        @DimenRes
        public static final int y74 = 2131363584;
        @DimenRes
        public static final int y740 = 2131363585;
        @DimenRes
        public static final int y741 = 2131363586;
        @DimenRes
        public static final int y742 = 2131363587;
        @DimenRes
        public static final int y743 = 2131363588;
        @DimenRes
        public static final int y744 = 2131363589;
        @DimenRes
        public static final int y745 = 2131363590;
        @DimenRes
        public static final int y746 = 2131363591;
        @DimenRes
        public static final int y747 = 2131363592;
        @DimenRes
        public static final int y748 = 2131363593;
        @DimenRes
        public static final int y749 = 2131363594;
        @DimenRes
        public static final int y75 = 2131363595;
        @DimenRes
        public static final int y750 = 2131363596;
        @DimenRes
        public static final int y751 = 2131363597;
        @DimenRes
        public static final int y752 = 2131363598;
        @DimenRes
        public static final int y753 = 2131363599;
        @DimenRes
        public static final int y754 = 2131363600;
        @DimenRes
        public static final int y755 = 2131363601;
        @DimenRes
        public static final int y756 = 2131363602;
        @DimenRes
        public static final int y757 = 2131363603;
        @DimenRes
        public static final int y758 = 2131363604;
        @DimenRes
        public static final int y759 = 2131363605;
        @DimenRes
        public static final int y76 = 2131363606;
        @DimenRes
        public static final int y760 = 2131363607;
        @DimenRes
        public static final int y761 = 2131363608;
        @DimenRes
        public static final int y762 = 2131363609;
        @DimenRes
        public static final int y763 = 2131363610;
        @DimenRes
        public static final int y764 = 2131363611;
        @DimenRes
        public static final int y765 = 2131363612;
        @DimenRes
        public static final int y766 = 2131363613;
        @DimenRes
        public static final int y767 = 2131363614;
        @DimenRes
        public static final int y768 = 2131363615;
        @DimenRes
        public static final int y769 = 2131363616;
        @DimenRes
        public static final int y77 = 2131363617;
        @DimenRes
        public static final int y770 = 2131363618;
        @DimenRes
        public static final int y771 = 2131363619;
        @DimenRes
        public static final int y772 = 2131363620;
        @DimenRes
        public static final int y773 = 2131363621;
        @DimenRes
        public static final int y774 = 2131363622;
        @DimenRes
        public static final int y775 = 2131363623;
        @DimenRes
        public static final int y776 = 2131363624;
        @DimenRes
        public static final int y777 = 2131363625;
        @DimenRes
        public static final int y778 = 2131363626;
        @DimenRes
        public static final int y779 = 2131363627;
        @DimenRes
        public static final int y78 = 2131363628;
        @DimenRes
        public static final int y780 = 2131363629;
        @DimenRes
        public static final int y781 = 2131363630;
        @DimenRes
        public static final int y782 = 2131363631;
        @DimenRes
        public static final int y783 = 2131363632;
        @DimenRes
        public static final int y784 = 2131363633;
        @DimenRes
        public static final int y785 = 2131363634;
        @DimenRes
        public static final int y786 = 2131363635;
        @DimenRes
        public static final int y787 = 2131363636;
        @DimenRes
        public static final int y788 = 2131363637;
        @DimenRes
        public static final int y789 = 2131363638;
        @DimenRes
        public static final int y79 = 2131363639;
        @DimenRes
        public static final int y790 = 2131363640;
        @DimenRes
        public static final int y791 = 2131363641;
        @DimenRes
        public static final int y792 = 2131363642;
        @DimenRes
        public static final int y793 = 2131363643;
        @DimenRes
        public static final int y794 = 2131363644;
        @DimenRes
        public static final int y795 = 2131363645;
        @DimenRes
        public static final int y796 = 2131363646;
        @DimenRes
        public static final int y797 = 2131363647;
        @DimenRes
        public static final int y798 = 2131363648;
        @DimenRes
        public static final int y799 = 2131363649;
        /**
         * y8 falls after y799 and before y80 for the same text-order reason. Its value 2131363650
         * sits between y799 = 2131363649 and y80 = 2131363651. The digits in a name carry no
         * meaning that this class checks or keeps.
         */
        @DimenRes
        public static final int y8 = 2131363650;
        @DimenRes
        public static final int y80 = 2131363651;
        @DimenRes
        public static final int y800 = 2131363652;
        @DimenRes
        public static final int y801 = 2131363653;
        @DimenRes
        public static final int y802 = 2131363654;
        @DimenRes
        public static final int y803 = 2131363655;
        @DimenRes
        public static final int y804 = 2131363656;
        @DimenRes
        public static final int y805 = 2131363657;
        @DimenRes
        public static final int y806 = 2131363658;
        @DimenRes
        public static final int y807 = 2131363659;
        @DimenRes
        public static final int y808 = 2131363660;
        @DimenRes
        public static final int y809 = 2131363661;
        @DimenRes
        public static final int y81 = 2131363662;
        @DimenRes
        public static final int y810 = 2131363663;
        @DimenRes
        public static final int y811 = 2131363664;
        @DimenRes
        public static final int y812 = 2131363665;
        @DimenRes
        public static final int y813 = 2131363666;
        @DimenRes
        public static final int y814 = 2131363667;
        @DimenRes
        public static final int y815 = 2131363668;
        @DimenRes
        public static final int y816 = 2131363669;
        @DimenRes
        public static final int y817 = 2131363670;
        @DimenRes
        public static final int y818 = 2131363671;
        @DimenRes
        public static final int y819 = 2131363672;
        @DimenRes
        public static final int y82 = 2131363673;
        @DimenRes
        public static final int y820 = 2131363674;
        @DimenRes
        public static final int y821 = 2131363675;
        @DimenRes
        public static final int y822 = 2131363676;
        @DimenRes
        public static final int y823 = 2131363677;
        @DimenRes
        public static final int y824 = 2131363678;
        @DimenRes
        public static final int y825 = 2131363679;
        @DimenRes
        public static final int y826 = 2131363680;
        @DimenRes
        public static final int y827 = 2131363681;
        @DimenRes
        public static final int y828 = 2131363682;
        @DimenRes
        public static final int y829 = 2131363683;
        @DimenRes
        public static final int y83 = 2131363684;
        @DimenRes
        public static final int y830 = 2131363685;
        @DimenRes
        public static final int y831 = 2131363686;
        @DimenRes
        public static final int y832 = 2131363687;
        @DimenRes
        public static final int y833 = 2131363688;
        @DimenRes
        public static final int y834 = 2131363689;
        @DimenRes
        public static final int y835 = 2131363690;
        @DimenRes
        public static final int y836 = 2131363691;
        @DimenRes
        public static final int y837 = 2131363692;
        @DimenRes
        public static final int y838 = 2131363693;
        @DimenRes
        public static final int y839 = 2131363694;
        @DimenRes
        public static final int y84 = 2131363695;
        @DimenRes
        public static final int y840 = 2131363696;
        @DimenRes
        public static final int y841 = 2131363697;
        @DimenRes
        public static final int y842 = 2131363698;
        @DimenRes
        public static final int y843 = 2131363699;
        @DimenRes
        public static final int y844 = 2131363700;
        @DimenRes
        public static final int y845 = 2131363701;
        @DimenRes
        public static final int y846 = 2131363702;
        @DimenRes
        public static final int y847 = 2131363703;
        @DimenRes
        public static final int y848 = 2131363704;
        @DimenRes
        public static final int y849 = 2131363705;
        @DimenRes
        public static final int y85 = 2131363706;
        @DimenRes
        public static final int y850 = 2131363707;
        @DimenRes
        public static final int y851 = 2131363708;
        @DimenRes
        public static final int y852 = 2131363709;
        @DimenRes
        public static final int y853 = 2131363710;
        @DimenRes
        public static final int y854 = 2131363711;
        @DimenRes
        public static final int y855 = 2131363712;
        @DimenRes
        public static final int y856 = 2131363713;
        @DimenRes
        public static final int y857 = 2131363714;
        @DimenRes
        public static final int y858 = 2131363715;
        @DimenRes
        public static final int y859 = 2131363716;
        @DimenRes
        public static final int y86 = 2131363717;
        @DimenRes
        public static final int y860 = 2131363718;
        @DimenRes
        public static final int y861 = 2131363719;
        @DimenRes
        public static final int y862 = 2131363720;
        @DimenRes
        public static final int y863 = 2131363721;
        @DimenRes
        public static final int y864 = 2131363722;
        @DimenRes
        public static final int y865 = 2131363723;
        @DimenRes
        public static final int y866 = 2131363724;
        @DimenRes
        public static final int y867 = 2131363725;
        @DimenRes
        public static final int y868 = 2131363726;
        @DimenRes
        public static final int y869 = 2131363727;
        @DimenRes
        public static final int y87 = 2131363728;
        @DimenRes
        public static final int y870 = 2131363729;
        @DimenRes
        public static final int y871 = 2131363730;
        @DimenRes
        public static final int y872 = 2131363731;
        @DimenRes
        public static final int y873 = 2131363732;
        @DimenRes
        public static final int y874 = 2131363733;
        @DimenRes
        public static final int y875 = 2131363734;
        @DimenRes
        public static final int y876 = 2131363735;
        @DimenRes
        public static final int y877 = 2131363736;
        @DimenRes
        public static final int y878 = 2131363737;
        @DimenRes
        public static final int y879 = 2131363738;
        @DimenRes
        public static final int y88 = 2131363739;
        @DimenRes
        public static final int y880 = 2131363740;
        @DimenRes
        public static final int y881 = 2131363741;
        @DimenRes
        public static final int y882 = 2131363742;
        @DimenRes
        public static final int y883 = 2131363743;
        @DimenRes
        public static final int y884 = 2131363744;
        @DimenRes
        public static final int y885 = 2131363745;
        @DimenRes
        public static final int y886 = 2131363746;
        @DimenRes
        public static final int y887 = 2131363747;
        @DimenRes
        public static final int y888 = 2131363748;
        @DimenRes
        public static final int y889 = 2131363749;
        @DimenRes
        public static final int y89 = 2131363750;
        @DimenRes
        public static final int y890 = 2131363751;
        @DimenRes
        public static final int y891 = 2131363752;
        @DimenRes
        public static final int y892 = 2131363753;
        @DimenRes
        public static final int y893 = 2131363754;
        @DimenRes
        public static final int y894 = 2131363755;
        @DimenRes
        public static final int y895 = 2131363756;
        @DimenRes
        public static final int y896 = 2131363757;
        @DimenRes
        public static final int y897 = 2131363758;
        @DimenRes
        public static final int y898 = 2131363759;
        @DimenRes
        public static final int y899 = 2131363760;
        /**
         * y9 lands between y899 and y90 by the same text ordering, at 2131363761, one above y899 =
         * 2131363760.
         */
        @DimenRes
        public static final int y9 = 2131363761;
        @DimenRes
        public static final int y90 = 2131363762;
        @DimenRes
        public static final int y900 = 2131363763;
        @DimenRes
        public static final int y901 = 2131363764;
        @DimenRes
        public static final int y902 = 2131363765;
        @DimenRes
        public static final int y903 = 2131363766;
        @DimenRes
        public static final int y904 = 2131363767;
        @DimenRes
        public static final int y905 = 2131363768;
        @DimenRes
        public static final int y906 = 2131363769;
        @DimenRes
        public static final int y907 = 2131363770;
        @DimenRes
        public static final int y908 = 2131363771;
        @DimenRes
        public static final int y909 = 2131363772;
        @DimenRes
        public static final int y91 = 2131363773;
        @DimenRes
        public static final int y910 = 2131363774;
        @DimenRes
        public static final int y911 = 2131363775;
        @DimenRes
        public static final int y912 = 2131363776;
        @DimenRes
        public static final int y913 = 2131363777;
        @DimenRes
        public static final int y914 = 2131363778;
        @DimenRes
        public static final int y915 = 2131363779;
        @DimenRes
        public static final int y916 = 2131363780;
        @DimenRes
        public static final int y917 = 2131363781;
        @DimenRes
        public static final int y918 = 2131363782;
        @DimenRes
        public static final int y919 = 2131363783;
        @DimenRes
        public static final int y92 = 2131363784;
        @DimenRes
        public static final int y920 = 2131363785;
        @DimenRes
        public static final int y921 = 2131363786;
        @DimenRes
        public static final int y922 = 2131363787;
        @DimenRes
        public static final int y923 = 2131363788;
        @DimenRes
        public static final int y924 = 2131363789;
        @DimenRes
        public static final int y925 = 2131363790;
        @DimenRes
        public static final int y926 = 2131363791;
        @DimenRes
        public static final int y927 = 2131363792;
        @DimenRes
        public static final int y928 = 2131363793;
        @DimenRes
        public static final int y929 = 2131363794;
        @DimenRes
        public static final int y93 = 2131363795;
        @DimenRes
        public static final int y930 = 2131363796;
        @DimenRes
        public static final int y931 = 2131363797;
        @DimenRes
        public static final int y932 = 2131363798;
        @DimenRes
        public static final int y933 = 2131363799;
        @DimenRes
        public static final int y934 = 2131363800;
        @DimenRes
        public static final int y935 = 2131363801;
        @DimenRes
        public static final int y936 = 2131363802;
        @DimenRes
        public static final int y937 = 2131363803;
        @DimenRes
        public static final int y938 = 2131363804;
        @DimenRes
        public static final int y939 = 2131363805;
        @DimenRes
        public static final int y94 = 2131363806;
        @DimenRes
        public static final int y940 = 2131363807;
        @DimenRes
        public static final int y941 = 2131363808;
        @DimenRes
        public static final int y942 = 2131363809;
        @DimenRes
        public static final int y943 = 2131363810;
        @DimenRes
        public static final int y944 = 2131363811;
        @DimenRes
        public static final int y945 = 2131363812;
        @DimenRes
        public static final int y946 = 2131363813;
        @DimenRes
        public static final int y947 = 2131363814;
        @DimenRes
        public static final int y948 = 2131363815;
        @DimenRes
        public static final int y949 = 2131363816;
        @DimenRes
        public static final int y95 = 2131363817;
        @DimenRes
        public static final int y950 = 2131363818;
        @DimenRes
        public static final int y951 = 2131363819;
        @DimenRes
        public static final int y952 = 2131363820;
        @DimenRes
        public static final int y953 = 2131363821;
        @DimenRes
        public static final int y954 = 2131363822;
        @DimenRes
        public static final int y955 = 2131363823;
        @DimenRes
        public static final int y956 = 2131363824;
        @DimenRes
        public static final int y957 = 2131363825;
        @DimenRes
        public static final int y958 = 2131363826;
        @DimenRes
        public static final int y959 = 2131363827;
        @DimenRes
        public static final int y96 = 2131363828;
        @DimenRes
        public static final int y960 = 2131363829;
        @DimenRes
        public static final int y961 = 2131363830;
        @DimenRes
        public static final int y962 = 2131363831;
        @DimenRes
        public static final int y963 = 2131363832;
        @DimenRes
        public static final int y964 = 2131363833;
        @DimenRes
        public static final int y965 = 2131363834;
        @DimenRes
        public static final int y966 = 2131363835;
        @DimenRes
        public static final int y967 = 2131363836;
        @DimenRes
        public static final int y968 = 2131363837;
        @DimenRes
        public static final int y969 = 2131363838;
        @DimenRes
        public static final int y97 = 2131363839;
        @DimenRes
        public static final int y970 = 2131363840;
        @DimenRes
        public static final int y971 = 2131363841;
        @DimenRes
        public static final int y972 = 2131363842;
        @DimenRes
        public static final int y973 = 2131363843;
        @DimenRes
        public static final int y974 = 2131363844;
        @DimenRes
        public static final int y975 = 2131363845;
        @DimenRes
        public static final int y976 = 2131363846;
        @DimenRes
        public static final int y977 = 2131363847;
        @DimenRes
        public static final int y978 = 2131363848;
        @DimenRes
        public static final int y979 = 2131363849;
        @DimenRes
        public static final int y98 = 2131363850;
        @DimenRes
        public static final int y980 = 2131363851;
        @DimenRes
        public static final int y981 = 2131363852;
        @DimenRes
        public static final int y982 = 2131363853;
        @DimenRes
        public static final int y983 = 2131363854;
        @DimenRes
        public static final int y984 = 2131363855;
        @DimenRes
        public static final int y985 = 2131363856;
        @DimenRes
        public static final int y986 = 2131363857;
        @DimenRes
        public static final int y987 = 2131363858;
        @DimenRes
        public static final int y988 = 2131363859;
        @DimenRes
        public static final int y989 = 2131363860;
        @DimenRes
        public static final int y99 = 2131363861;
        @DimenRes
        public static final int y990 = 2131363862;
        @DimenRes
        public static final int y991 = 2131363863;
        @DimenRes
        public static final int y992 = 2131363864;
        @DimenRes
        public static final int y993 = 2131363865;
        @DimenRes
        public static final int y994 = 2131363866;
        @DimenRes
        public static final int y995 = 2131363867;
        @DimenRes
        public static final int y996 = 2131363868;
        @DimenRes
        public static final int y997 = 2131363869;
        @DimenRes
        public static final int y998 = 2131363870;
        /**
         * y999 = 2131363871 closes the run that climbs by one from y74 = 2131363584. That is 287
         * steps, so 288 entries from y74 through y999 inclusive.
         */
        @DimenRes
        public static final int y999 = 2131363871;
        /**
         * This value, 2131364608, is 737 above y999, so the values are not contiguous across the
         * class. Nothing here keeps a fixed distance between any two entries; treat each field on
         * its own.
         */
        @DimenRes
        public static final int zd_dark_icon_active_opacity = 2131364608;
        @DimenRes
        public static final int zd_dark_icon_inactive_opacity = 2131364609;
        @DimenRes
        public static final int zd_light_icon_active_opacity = 2131364610;
        @DimenRes
        public static final int zd_light_icon_inactive_opacity = 2131364611;
        @DimenRes
        public static final int zd_progress_bar_normal = 2131364612;
        @DimenRes
        public static final int zd_progress_bar_small = 2131364613;
        @DimenRes
        public static final int zd_toolbar_elevation = 2131364614;
    }
}
