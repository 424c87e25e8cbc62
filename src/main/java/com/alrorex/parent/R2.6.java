package com.alrorex.parent;
import android.support.annotation.DimenRes;

/**
 * Generated resource identifiers.
 */
public final class R2 {
	
	/**
	 * Every field is a static final int set from a literal, so it is a compile-time constant. That
	 * lets it appear in annotation arguments and switch case labels, and javac copies the number
	 * into each class that reads it. A class compiled against an earlier value keeps that earlier
	 * number until it is recompiled too.
	 */
	public static final class dimen {
		@DimenRes
		public static final int x325=0x7f0a00fb;
		@DimenRes
		public static final int x326=0x7f0a00fc;
		@DimenRes
		public static final int x327=0x7f0a00fd;
		@DimenRes
		public static final int x328=0x7f0a00fe;
		@DimenRes
		public static final int x329=0x7f0a00ff;
		/**
		 * The values run in the order the names sort as text, not as numbers. So x33 (0x7f0a0100)
		 * comes right after x329 (0x7f0a00ff). x34 is 0x7f0a010b, 11 higher, because x330 to x339
		 * sit between them. Adding 1 to one constant never gives the next-numbered name, so look
		 * each one up by its own field.
		 */
		@DimenRes
		public static final int x33=0x7f0a0100;
		@DimenRes
		public static final int x330=0x7f0a0101;
		@DimenRes
		public static final int x331=0x7f0a0102;
		@DimenRes
		public static final int x332=0x7f0a0103;
		@DimenRes
		public static final int x333=0x7f0a0104;
		@DimenRes
		public static final int x334=0x7f0a0105;
		@DimenRes
		public static final int x335=0x7f0a0106;
		@DimenRes
		public static final int x336=0x7f0a0107;
		@DimenRes
		public static final int x337=0x7f0a0108;
		@DimenRes
		public static final int x338=0x7f0a0109;
		@DimenRes
		public static final int x339=0x7f0a010a;
		@DimenRes
		public static final int x34=0x7f0a010b;
		@DimenRes
		public static final int x340=0x7f0a010c;
		@DimenRes
		public static final int x341=0x7f0a010d;
		@DimenRes
		public static final int x342=0x7f0a010e;
		@DimenRes
		public static final int x343=0x7f0a010f;
		@DimenRes
		public static final int x344=0x7f0a0110;
		@DimenRes
		public static final int x345=0x7f0a0111;
		@DimenRes
		public static final int x346=0x7f0a0112;
		@DimenRes
		public static final int x347=0x7f0a0113;
		@DimenRes
		public static final int x348=0x7f0a0114;
		@DimenRes
		public static final int x349=0x7f0a0115;
		@DimenRes
		public static final int x35=0x7f0a0116;
		@DimenRes
		public static final int x350=0x7f0a0117;
		@DimenRes
		public static final int x351=0x7f0a0118;
		@DimenRes
		public static final int x352=0x7f0a0119;
		@DimenRes
		public static final int x353=0x7f0a011a;
		@DimenRes
		public static final int x354=0x7f0a011b;
		@DimenRes
		public static final int x355=0x7f0a011c;
		@DimenRes
		public static final int x356=0x7f0a011d;
		@DimenRes
		public static final int x357=0x7f0a011e;
		@DimenRes
		public static final int x358=0x7f0a011f;
		@DimenRes
		public static final int x359=0x7f0a0120;
		@DimenRes
		public static final int x36=0x7f0a0121;
		@DimenRes
		public static final int x360=0x7f0a0122;
		@DimenRes
		public static final int x361=0x7f0a0123;
		@DimenRes
		public static final int x362=0x7f0a0124;
		@DimenRes
		public static final int x363=0x7f0a0125;
		@DimenRes
		public static final int x364=0x7f0a0126;
		@DimenRes
		public static final int x365=0x7f0a0127;
		@DimenRes
		public static final int x366=0x7f0a0128;
		@DimenRes
		public static final int x367=0x7f0a0129;
		@DimenRes
		public static final int x368=0x7f0a012a;
		@DimenRes
		public static final int x369=0x7f0a012b;
		@DimenRes
		public static final int x37=0x7f0a012c;
		@DimenRes
		public static final int x370=0x7f0a012d;
		@DimenRes
		public static final int x371=0x7f0a012e;
		@DimenRes
		public static final int x372=0x7f0a012f;
		@DimenRes
		public static final int x373=0x7f0a0130;
		@DimenRes
		public static final int x374=0x7f0a0131;
		@DimenRes
		public static final int x375=0x7f0a0132;
		@DimenRes
		public static final int x376=0x7f0a0133;
		@DimenRes
		public static final int x377=0x7f0a0134;
		@DimenRes
		public static final int x378=0x7f0a0135;
		@DimenRes
		public static final int x379=0x7f0a0136;
		@DimenRes
		public static final int x38=0x7f0a0137;
		@DimenRes
		public static final int x380=0x7f0a0138;
		@DimenRes
		public static final int x381=0x7f0a0139;
		@DimenRes
		public static final int x382=0x7f0a013a;
		@DimenRes
		public static final int x383=0x7f0a013b;
		@DimenRes
		public static final int x384=0x7f0a013c;
		@DimenRes
		public static final int x385=0x7f0a013d;
		@DimenRes
		public static final int x386=0x7f0a013e;
		@DimenRes
		public static final int x387=0x7f0a013f;
		@DimenRes
		public static final int x388=0x7f0a0140;
		@DimenRes
		public static final int x389=0x7f0a0141;
		@DimenRes
		public static final int x39=0x7f0a0142;
		@DimenRes
		public static final int x390=0x7f0a0143;
		@DimenRes
		public static final int x391=0x7f0a0144;
		@DimenRes
		public static final int x392=0x7f0a0145;
		@DimenRes
		public static final int x393=0x7f0a0146;
		@DimenRes
		public static final int x394=0x7f0a0147;
		@DimenRes
		public static final int x395=0x7f0a0148;
		@DimenRes
		public static final int x396=0x7f0a0149;
		@DimenRes
		public static final int x397=0x7f0a014a;
		@DimenRes
		public static final int x398=0x7f0a014b;
		@DimenRes
		public static final int x399=0x7f0a014c;
		/**
		 * The same text ordering puts x4 (0x7f0a014d) right after x399 (0x7f0a014c), and x40 at
		 * 0x7f0a014e right after it. A one-digit name lands wherever its digits sort, not at the
		 * start of the block.
		 */
		@DimenRes
		public static final int x4=0x7f0a014d;
		@DimenRes
		public static final int x40=0x7f0a014e;
		@DimenRes
		public static final int x400=0x7f0a014f;
		@DimenRes
		public static final int x401=0x7f0a0150;
		@DimenRes
		public static final int x402=0x7f0a0151;
		@DimenRes
		public static final int x403=0x7f0a0152;
		@DimenRes
		public static final int x404=0x7f0a0153;
		@DimenRes
		public static final int x405=0x7f0a0154;
		@DimenRes
		public static final int x406=0x7f0a0155;
		@DimenRes
		public static final int x407=0x7f0a0156;
		@DimenRes
		public static final int x408=0x7f0a0157;
		@DimenRes
		public static final int x409=0x7f0a0158;
		@DimenRes
		public static final int x41=0x7f0a0159;
		@DimenRes
		public static final int x410=0x7f0a015a;
		@DimenRes
		public static final int x411=0x7f0a015b;
		@DimenRes
		public static final int x412=0x7f0a015c;
		@DimenRes
		public static final int x413=0x7f0a015d;
		@DimenRes
		public static final int x414=0x7f0a015e;
		@DimenRes
		public static final int x415=0x7f0a015f;
		@DimenRes
		public static final int x416=0x7f0a0160;
		@DimenRes
		public static final int x417=0x7f0a0161;
		@DimenRes
		public static final int x418=0x7f0a0162;
		@DimenRes
		public static final int x419=0x7f0a0163;
		@DimenRes
		public static final int x42=0x7f0a0164;
		@DimenRes
		public static final int x420=0x7f0a0165;
		@DimenRes
		public static final int x421=0x7f0a0166;
		@DimenRes
		public static final int x422=0x7f0a0167;
		@DimenRes
		public static final int x423=0x7f0a0168;
		@DimenRes
		public static final int x424=0x7f0a0169;
		@DimenRes
		public static final int x425=0x7f0a016a;
		@DimenRes
		public static final int x426=0x7f0a016b;
		@DimenRes
		public static final int x427=0x7f0a016c;
		@DimenRes
		public static final int x428=0x7f0a016d;
		@DimenRes
		public static final int x429=0x7f0a016e;
		@DimenRes
		public static final int x43=0x7f0a016f;
		@DimenRes
		public static final int x430=0x7f0a0170;
		@DimenRes
		public static final int x431=0x7f0a0171;
		@DimenRes
		public static final int x432=0x7f0a0172;
		@DimenRes
		public static final int x433=0x7f0a0173;
		@DimenRes
		public static final int x434=0x7f0a0174;
		@DimenRes
		public static final int x435=0x7f0a0175;
		@DimenRes
		public static final int x436=0x7f0a0176;
		@DimenRes
		public static final int x437=0x7f0a0177;
		@DimenRes
		public static final int x438=0x7f0a0178;
		@DimenRes
		public static final int x439=0x7f0a0179;
		@DimenRes
		public static final int x44=0x7f0a017a;
		@DimenRes
		public static final int x440=0x7f0a017b;
		@DimenRes
		public static final int x441=0x7f0a017c;
		@DimenRes
		public static final int x442=0x7f0a017d;
		@DimenRes
		public static final int x443=0x7f0a017e;
		@DimenRes
		public static final int x444=0x7f0a017f;
		@DimenRes
		public static final int x445=0x7f0a0180;
		@DimenRes
		public static final int x446=0x7f0a0181;
		@DimenRes
		public static final int x447=0x7f0a0182;
		@DimenRes
		public static final int x448=0x7f0a0183;
		@DimenRes
		public static final int x449=0x7f0a0184;
		@DimenRes
		public static final int x45=0x7f0a0185;
		@DimenRes
		public static final int x450=0x7f0a0186;
		@DimenRes
		public static final int x451=0x7f0a0187;
		@DimenRes
		public static final int x452=0x7f0a0188;
		@DimenRes
		public static final int x453=0x7f0a0189;
		@DimenRes
		public static final int x454=0x7f0a018a;
		@DimenRes
		public static final int x455=0x7f0a018b;
		@DimenRes
		public static final int x456=0x7f0a018c;
		@DimenRes
		public static final int x457=0x7f0a018d;
		@DimenRes
		public static final int x458=0x7f0a018e;
		@DimenRes
		public static final int x459=0x7f0a018f;
		@DimenRes
		public static final int x46=0x7f0a0190;
		@DimenRes
		public static final int x460=0x7f0a0191;
		@DimenRes
		public static final int x461=0x7f0a0192;
		@DimenRes
		public static final int x462=0x7f0a0193;
		@DimenRes
		public static final int x463=0x7f0a0194;
		@DimenRes
		public static final int x464=0x7f0a0195;
		@DimenRes
		public static final int x465=0x7f0a0196;
		@DimenRes
		public static final int x466=0x7f0a0197;
		@DimenRes
		public static final int x467=0x7f0a0198;
		@DimenRes
		public static final int x468=0x7f0a0199;
		@DimenRes
		public static final int x469=0x7f0a019a;
		@DimenRes
		public static final int x47=0x7f0a019b;
		@DimenRes
		public static final int x470=0x7f0a019c;
		@DimenRes
		public static final int x471=0x7f0a019d;
		@DimenRes
		public static final int x472=0x7f0a019e;
		@DimenRes
		public static final int x473=0x7f0a019f;
		@DimenRes
		public static final int x474=0x7f0a01a0;
		@DimenRes
		public static final int x475=0x7f0a01a1;
		@DimenRes
		public static final int x476=0x7f0a01a2;
		@DimenRes
		public static final int x477=0x7f0a01a3;
		@DimenRes
		public static final int x478=0x7f0a01a4;
		@DimenRes
		public static final int x479=0x7f0a01a5;
		@DimenRes
		public static final int x48=0x7f0a01a6;
		@DimenRes
		public static final int x480=0x7f0a01a7;
		@DimenRes
		public static final int x481=0x7f0a01a8;
		@DimenRes
		public static final int x482=0x7f0a01a9;
		@DimenRes
		public static final int x483=0x7f0a01aa;
		@DimenRes
		public static final int x484=0x7f0a01ab;
		@DimenRes
		public static final int x485=0x7f0a01ac;
		@DimenRes
		public static final int x486=0x7f0a01ad;
		@DimenRes
		public static final int x487=0x7f0a01ae;
		@DimenRes
		public static final int x488=0x7f0a01af;
		@DimenRes
		public static final int x489=0x7f0a01b0;
		@DimenRes
		public static final int x49=0x7f0a01b1;
		@DimenRes
		public static final int x490=0x7f0a01b2;
		@DimenRes
		public static final int x491=0x7f0a01b3;
		@DimenRes
		public static final int x492=0x7f0a01b4;
		@DimenRes
		public static final int x493=0x7f0a01b5;
		@DimenRes
		public static final int x494=0x7f0a01b6;
		@DimenRes
		public static final int x495=0x7f0a01b7;
		@DimenRes
		public static final int x496=0x7f0a01b8;
		@DimenRes
		public static final int x497=0x7f0a01b9;
		@DimenRes
		public static final int x498=0x7f0a01ba;
		@DimenRes
		public static final int x499=0x7f0a01bb;
		/**
		 * x5 follows x499 and precedes x50 for the same reason: 0x7f0a01bb, 0x7f0a01bc,
		 * 0x7f0a01bd.
		 */
		@DimenRes
		public static final int x5=0x7f0a01bc;
		@DimenRes
		public static final int x50=0x7f0a01bd;
		@DimenRes
		public static final int x500=0x7f0a01be;
		@DimenRes
		public static final int x501=0x7f0a01bf;
		@DimenRes
		public static final int x502=0x7f0a01c0;
		@DimenRes
		public static final int x503=0x7f0a01c1;
		@DimenRes
		public static final int x504=0x7f0a01c2;
		@DimenRes
		public static final int x505=0x7f0a01c3;
		@DimenRes
		public static final int x506=0x7f0a01c4;
		@DimenRes
		public static final int x507=0x7f0a01c5;
		@DimenRes
		public static final int x508=0x7f0a01c6;
		@DimenRes
		public static final int x509=0x7f0a01c7;
		@DimenRes
		public static final int x51=0x7f0a01c8;
		@DimenRes
		public static final int x510=0x7f0a01c9;
		@DimenRes
		public static final int x511=0x7f0a01ca;
		@DimenRes
		public static final int x512=0x7f0a01cb;
		@DimenRes
		public static final int x513=0x7f0a01cc;
		@DimenRes
		public static final int x514=0x7f0a01cd;
		@DimenRes
		public static final int x515=0x7f0a01ce;
		@DimenRes
		public static final int x516=0x7f0a01cf;
		@DimenRes
		public static final int x517=0x7f0a01d0;
		@DimenRes
		public static final int x518=0x7f0a01d1;
		@DimenRes
		public static final int x519=0x7f0a01d2;
		@DimenRes
		public static final int x52=0x7f0a01d3;
		@DimenRes
		public static final int x520=0x7f0a01d4;
		@DimenRes
		public static final int x521=0x7f0a01d5;
		@DimenRes
		public static final int x522=0x7f0a01d6;
		@DimenRes
		public static final int x523=0x7f0a01d7;
		@DimenRes
		public static final int x524=0x7f0a01d8;
		@DimenRes
		public static final int x525=0x7f0a01d9;
		@DimenRes
		public static final int x526=0x7f0a01da;
		@DimenRes
		public static final int x527=0x7f0a01db;
		@DimenRes
		public static final int x528=0x7f0a01dc;
		@DimenRes
		public static final int x529=0x7f0a01dd;
		@DimenRes
		public static final int x53=0x7f0a01de;
		@DimenRes
		public static final int x530=0x7f0a01df;
		@DimenRes
		public static final int x531=0x7f0a01e0;
		@DimenRes
		public static final int x532=0x7f0a01e1;
		@DimenRes
		public static final int x533=0x7f0a01e2;
		@DimenRes
		public static final int x534=0x7f0a01e3;
		@DimenRes
		public static final int x535=0x7f0a01e4;
		@DimenRes
		public static final int x536=0x7f0a01e5;
		@DimenRes
		public static final int x537=0x7f0a01e6;
		@DimenRes
		public static final int x538=0x7f0a01e7;
		@DimenRes
		public static final int x539=0x7f0a01e8;
		@DimenRes
		public static final int x54=0x7f0a01e9;
		@DimenRes
		public static final int x540=0x7f0a01ea;
		@DimenRes
		public static final int x541=0x7f0a01eb;
		@DimenRes
		public static final int x542=0x7f0a01ec;
		@DimenRes
		public static final int x543=0x7f0a01ed;
		@DimenRes
		public static final int x544=0x7f0a01ee;
		@DimenRes
		public static final int x545=0x7f0a01ef;
		@DimenRes
		public static final int x546=0x7f0a01f0;
		@DimenRes
		public static final int x547=0x7f0a01f1;
		@DimenRes
		public static final int x548=0x7f0a01f2;
		@DimenRes
		public static final int x549=0x7f0a01f3;
		@DimenRes
		public static final int x55=0x7f0a01f4;
		@DimenRes
		public static final int x550=0x7f0a01f5;
		@DimenRes
		public static final int x551=0x7f0a01f6;
		@DimenRes
		public static final int x552=0x7f0a01f7;
		@DimenRes
		public static final int x553=0x7f0a01f8;
		@DimenRes
		public static final int x554=0x7f0a01f9;
		@DimenRes
		public static final int x555=0x7f0a01fa;
		@DimenRes
		public static final int x556=0x7f0a01fb;
		@DimenRes
		public static final int x557=0x7f0a01fc;
		@DimenRes
		public static final int x558=0x7f0a01fd;
		@DimenRes
		public static final int x559=0x7f0a01fe;
		@DimenRes
		public static final int x56=0x7f0a01ff;
		@DimenRes
		public static final int x560=0x7f0a0200;
		@DimenRes
		public static final int x561=0x7f0a0201;
		@DimenRes
		public static final int x562=0x7f0a0202;
		@DimenRes
		public static final int x563=0x7f0a0203;
		@DimenRes
		public static final int x564=0x7f0a0204;
		@DimenRes
		public static final int x565=0x7f0a0205;
		@DimenRes
		public static final int x566=0x7f0a0206;
		@DimenRes
		public static final int x567=0x7f0a0207;
		@DimenRes
		public static final int x568=0x7f0a0208;
		@DimenRes
		public static final int x569=0x7f0a0209;
		@DimenRes
		public static final int x57=0x7f0a020a;
		@DimenRes
		public static final int x570=0x7f0a020b;
		@DimenRes
		public static final int x571=0x7f0a020c;
		@DimenRes
		public static final int x572=0x7f0a020d;
		@DimenRes
		public static final int x573=0x7f0a020e;
		@DimenRes
		public static final int x574=0x7f0a020f;
		@DimenRes
		public static final int x575=0x7f0a0210;
		@DimenRes
		public static final int x576=0x7f0a0211;
		@DimenRes
		public static final int x577=0x7f0a0212;
		@DimenRes
		public static final int x578=0x7f0a0213;
		@DimenRes
		public static final int x579=0x7f0a0214;
		@DimenRes
		public static final int x58=0x7f0a0215;
		@DimenRes
		public static final int x580=0x7f0a0216;
		@DimenRes
		public static final int x581=0x7f0a0217;
		@DimenRes
		public static final int x582=0x7f0a0218;
		@DimenRes
		public static final int x583=0x7f0a0219;
		@DimenRes
		public static final int x584=0x7f0a021a;
		@DimenRes
		public static final int x585=0x7f0a021b;
		@DimenRes
		public static final int x586=0x7f0a021c;
		@DimenRes
		public static final int x587=0x7f0a021d;
		@DimenRes
		public static final int x588=0x7f0a021e;
		@DimenRes
		public static final int x589=0x7f0a021f;
		@DimenRes
		public static final int x59=0x7f0a0220;
		@DimenRes
		public static final int x590=0x7f0a0221;
		@DimenRes
		public static final int x591=0x7f0a0222;
		@DimenRes
		public static final int x592=0x7f0a0223;
		@DimenRes
		public static final int x593=0x7f0a0224;
		@DimenRes
		public static final int x594=0x7f0a0225;
		@DimenRes
		public static final int x595=0x7f0a0226;
		@DimenRes
		public static final int x596=0x7f0a0227;
		@DimenRes
		public static final int x597=0x7f0a0228;
		@DimenRes
		public static final int x598=0x7f0a0229;
		@DimenRes
		public static final int x599=0x7f0a022a;
		/**
		 * x6 sits between x599 (0x7f0a022a) and x60 (0x7f0a022c). Every two-digit name in this
		 * block is likewise placed among the three-digit names sharing its first two digits.
		 */
		@DimenRes
		public static final int x6=0x7f0a022b;
		@DimenRes
		public static final int x60=0x7f0a022c;
		@DimenRes
		public static final int x600=0x7f0a022d;
		@DimenRes
		public static final int x601=0x7f0a022e;
		@DimenRes
		public static final int x602=0x7f0a022f;
		@DimenRes
		public static final int x603=0x7f0a0230;
		@DimenRes
		public static final int x604=0x7f0a0231;
		@DimenRes
		public static final int x605=0x7f0a0232;
		@DimenRes
		public static final int x606=0x7f0a0233;
		@DimenRes
		public static final int x607=0x7f0a0234;
		@DimenRes
		public static final int x608=0x7f0a0235;
		@DimenRes
		public static final int x609=0x7f0a0236;
		@DimenRes
		public static final int x61=0x7f0a0237;
		@DimenRes
		public static final int x610=0x7f0a0238;
		@DimenRes
		public static final int x611=0x7f0a0239;
		@DimenRes
		public static final int x612=0x7f0a023a;
		@DimenRes
		public static final int x613=0x7f0a023b;
		@DimenRes
		public static final int x614=0x7f0a023c;
		@DimenRes
		public static final int x615=0x7f0a023d;
		@DimenRes
		public static final int x616=0x7f0a023e;
		@DimenRes
		public static final int x617=0x7f0a023f;
		@DimenRes
		public static final int x618=0x7f0a0240;
		@DimenRes
		public static final int x619=0x7f0a0241;
		@DimenRes
		public static final int x62=0x7f0a0242;
		@DimenRes
		public static final int x620=0x7f0a0243;
		@DimenRes
		public static final int x621=0x7f0a0244;
		@DimenRes
		public static final int x622=0x7f0a0245;
		@DimenRes
		public static final int x623=0x7f0a0246;
		@DimenRes
		public static final int x624=0x7f0a0247;
		@DimenRes
		public static final int x625=0x7f0a0248;
		@DimenRes
		public static final int x626=0x7f0a0249;
		@DimenRes
		public static final int x627=0x7f0a024a;
		@DimenRes
		public static final int x628=0x7f0a024b;
		@DimenRes
		public static final int x629=0x7f0a024c;
		@DimenRes
		public static final int x63=0x7f0a024d;
		@DimenRes
		public static final int x630=0x7f0a024e;
		@DimenRes
		public static final int x631=0x7f0a024f;
		@DimenRes
		public static final int x632=0x7f0a0250;
		@DimenRes
		public static final int x633=0x7f0a0251;
		@DimenRes
		public static final int x634=0x7f0a0252;
		@DimenRes
		public static final int x635=0x7f0a0253;
		@DimenRes
		public static final int x636=0x7f0a0254;
		@DimenRes
		public static final int x637=0x7f0a0255;
		@DimenRes
		public static final int x638=0x7f0a0256;
		@DimenRes
		public static final int x639=0x7f0a0257;
		@DimenRes
		public static final int x64=0x7f0a0258;
		@DimenRes
		public static final int x640=0x7f0a0259;
		@DimenRes
		public static final int x641=0x7f0a025a;
		@DimenRes
		public static final int x642=0x7f0a025b;
		@DimenRes
		public static final int x643=0x7f0a025c;
		@DimenRes
		public static final int x644=0x7f0a025d;
		@DimenRes
		public static final int x645=0x7f0a025e;
		@DimenRes
		public static final int x646=0x7f0a025f;
		@DimenRes
		public static final int x647=0x7f0a0260;
		@DimenRes
		public static final int x648=0x7f0a0261;
		@DimenRes
		public static final int x649=0x7f0a0262;
		@DimenRes
		public static final int x65=0x7f0a0263;
		@DimenRes
		public static final int x650=0x7f0a0264;
		@DimenRes
		public static final int x651=0x7f0a0265;
		@DimenRes
		public static final int x652=0x7f0a0266;
		@DimenRes
		public static final int x653=0x7f0a0267;
		@DimenRes
		public static final int x654=0x7f0a0268;
		@DimenRes
		public static final int x655=0x7f0a0269;
		@DimenRes
		public static final int x656=0x7f0a026a;
		@DimenRes
		public static final int x657=0x7f0a026b;
		@DimenRes
		public static final int x658=0x7f0a026c;
		@DimenRes
		public static final int x659=0x7f0a026d;
		@DimenRes
		public static final int x66=0x7f0a026e;
		@DimenRes
		public static final int x660=0x7f0a026f;
		@DimenRes
		public static final int x661=0x7f0a0270;
		@DimenRes
		public static final int x662=0x7f0a0271;
		@DimenRes
		public static final int x663=0x7f0a0272;
		@DimenRes
		public static final int x664=0x7f0a0273;
		@DimenRes
		public static final int x665=0x7f0a0274;
		@DimenRes
		public static final int x666=0x7f0a0275;
		@DimenRes
		public static final int x667=0x7f0a0276;
		@DimenRes
		public static final int x668=0x7f0a0277;
		@DimenRes
		public static final int x669=0x7f0a0278;
		@DimenRes
		public static final int x67=0x7f0a0279;
		@DimenRes
		public static final int x670=0x7f0a027a;
		@DimenRes
		public static final int x671=0x7f0a027b;
		@DimenRes
		public static final int x672=0x7f0a027c;
		@DimenRes
		public static final int x673=0x7f0a027d;
		/**
		 * x674 holds the highest value here, 0x7f0a027e, because no name in this block sorts after
		 * it as text. A new name that sorts in the middle would not get a number above this one.
		 */
		@DimenRes
		public static final int x674=0x7f0a027e;
	}
}
