package com.alrorex.parent;
import android.support.annotation.DimenRes;

/**
 * Holds resource identifiers.
 */
public final class R2 {

    public static final class dimen {

        /**
         * Values rise by exactly one in string order of the field names, not in the order the
         * fields appear in this file. y71 is listed first here, but its value falls between y709
         * (2131363550) and y710 (2131363552). Any new field must go into that string-ordered
         * sequence without reusing a value.
         */
        @DimenRes
        public static final int y71 = 2131363551;

        /**
         * Like y71, this field sits outside its sequence position. y72 is 2131363562, between y719
         * (2131363561) and y720 (2131363563).
         */
        @DimenRes
        public static final int y72 = 2131363562;

        /**
         * This field holds a resource id, not a size. Resolving it to a measurement takes a
         * Resources lookup. Worked number: 2131363196 is 0x7F0A057C. Every value in this class
         * shares the upper 16 bits 0x7F0A and differs only in the low 16 bits.
         */
        @DimenRes
        public static final int y390 = 2131363196;

        @DimenRes
        public static final int y391 = 2131363197;

        @DimenRes
        public static final int y392 = 2131363198;

        @DimenRes
        public static final int y393 = 2131363199;

        @DimenRes
        public static final int y394 = 2131363200;

        @DimenRes
        public static final int y395 = 2131363201;

        @DimenRes
        public static final int y396 = 2131363202;

        @DimenRes
        public static final int y397 = 2131363203;

        @DimenRes
        public static final int y398 = 2131363204;

        @DimenRes
        public static final int y399 = 2131363205;

        /**
         * Here string order diverges from numeric order. "y4" sorts after "y399" and before "y40",
         * so y399 = 2131363205, y4 = 2131363206 and y40 = 2131363207. Sorting these fields by the
         * number in their names would break the one-step rise in values.
         */
        @DimenRes
        public static final int y4 = 2131363206;

        /**
         * After y40 come y400 through y409 (2131363208 to 2131363217) before y41 (2131363218).
         * This is because "y409" sorts before "y41". The same pattern repeats for every two-digit
         * name through y73.
         */
        @DimenRes
        public static final int y40 = 2131363207;

        @DimenRes
        public static final int y400 = 2131363208;

        @DimenRes
        public static final int y401 = 2131363209;

        @DimenRes
        public static final int y402 = 2131363210;

        @DimenRes
        public static final int y403 = 2131363211;

        @DimenRes
        public static final int y404 = 2131363212;

        @DimenRes
        public static final int y405 = 2131363213;

        @DimenRes
        public static final int y406 = 2131363214;

        @DimenRes
        public static final int y407 = 2131363215;

        @DimenRes
        public static final int y408 = 2131363216;

        @DimenRes
        public static final int y409 = 2131363217;

        @DimenRes
        public static final int y41 = 2131363218;

        @DimenRes
        public static final int y410 = 2131363219;

        @DimenRes
        public static final int y411 = 2131363220;

        @DimenRes
        public static final int y412 = 2131363221;

        @DimenRes
        public static final int y413 = 2131363222;

        @DimenRes
        public static final int y414 = 2131363223;

        @DimenRes
        public static final int y415 = 2131363224;

        @DimenRes
        public static final int y416 = 2131363225;

        @DimenRes
        public static final int y417 = 2131363226;

        @DimenRes
        public static final int y418 = 2131363227;

        @DimenRes
        public static final int y419 = 2131363228;

        @DimenRes
        public static final int y42 = 2131363229;

        @DimenRes
        public static final int y420 = 2131363230;

        @DimenRes
        public static final int y421 = 2131363231;

        @DimenRes
        public static final int y422 = 2131363232;

        @DimenRes
        public static final int y423 = 2131363233;

        @DimenRes
        public static final int y424 = 2131363234;

        @DimenRes
        public static final int y425 = 2131363235;

        @DimenRes
        public static final int y426 = 2131363236;

        @DimenRes
        public static final int y427 = 2131363237;

        @DimenRes
        public static final int y428 = 2131363238;

        @DimenRes
        public static final int y429 = 2131363239;

        @DimenRes
        public static final int y43 = 2131363240;

        @DimenRes
        public static final int y430 = 2131363241;

        @DimenRes
        public static final int y431 = 2131363242;

        @DimenRes
        public static final int y432 = 2131363243;

        @DimenRes
        public static final int y433 = 2131363244;

        @DimenRes
        public static final int y434 = 2131363245;

        @DimenRes
        public static final int y435 = 2131363246;

        @DimenRes
        public static final int y436 = 2131363247;

        @DimenRes
        public static final int y437 = 2131363248;

        @DimenRes
        public static final int y438 = 2131363249;

        @DimenRes
        public static final int y439 = 2131363250;

        @DimenRes
        public static final int y44 = 2131363251;

        @DimenRes
        public static final int y440 = 2131363252;

        @DimenRes
        public static final int y441 = 2131363253;

        @DimenRes
        public static final int y442 = 2131363254;

        @DimenRes
        public static final int y443 = 2131363255;

        @DimenRes
        public static final int y444 = 2131363256;

        @DimenRes
        public static final int y445 = 2131363257;

        @DimenRes
        public static final int y446 = 2131363258;

        @DimenRes
        public static final int y447 = 2131363259;

        @DimenRes
        public static final int y448 = 2131363260;

        @DimenRes
        public static final int y449 = 2131363261;

        @DimenRes
        public static final int y45 = 2131363262;

        @DimenRes
        public static final int y450 = 2131363263;

        @DimenRes
        public static final int y451 = 2131363264;

        @DimenRes
        public static final int y452 = 2131363265;

        @DimenRes
        public static final int y453 = 2131363266;

        @DimenRes
        public static final int y454 = 2131363267;

        @DimenRes
        public static final int y455 = 2131363268;

        @DimenRes
        public static final int y456 = 2131363269;

        @DimenRes
        public static final int y457 = 2131363270;

        @DimenRes
        public static final int y458 = 2131363271;

        @DimenRes
        public static final int y459 = 2131363272;

        @DimenRes
        public static final int y46 = 2131363273;

        @DimenRes
        public static final int y460 = 2131363274;

        @DimenRes
        public static final int y461 = 2131363275;

        @DimenRes
        public static final int y462 = 2131363276;

        @DimenRes
        public static final int y463 = 2131363277;

        @DimenRes
        public static final int y464 = 2131363278;

        @DimenRes
        public static final int y465 = 2131363279;

        @DimenRes
        public static final int y466 = 2131363280;

        @DimenRes
        public static final int y467 = 2131363281;

        @DimenRes
        public static final int y468 = 2131363282;

        @DimenRes
        public static final int y469 = 2131363283;

        @DimenRes
        public static final int y47 = 2131363284;

        @DimenRes
        public static final int y470 = 2131363285;

        @DimenRes
        public static final int y471 = 2131363286;

        @DimenRes
        public static final int y472 = 2131363287;

        @DimenRes
        public static final int y473 = 2131363288;

        @DimenRes
        public static final int y474 = 2131363289;

        @DimenRes
        public static final int y475 = 2131363290;

        @DimenRes
        public static final int y476 = 2131363291;

        @DimenRes
        public static final int y477 = 2131363292;

        @DimenRes
        public static final int y478 = 2131363293;

        @DimenRes
        public static final int y479 = 2131363294;

        @DimenRes
        public static final int y48 = 2131363295;

        @DimenRes
        public static final int y480 = 2131363296;

        @DimenRes
        public static final int y481 = 2131363297;

        @DimenRes
        public static final int y482 = 2131363298;

        @DimenRes
        public static final int y483 = 2131363299;

        @DimenRes
        public static final int y484 = 2131363300;

        @DimenRes
        public static final int y485 = 2131363301;

        @DimenRes
        public static final int y486 = 2131363302;

        @DimenRes
        public static final int y487 = 2131363303;

        @DimenRes
        public static final int y488 = 2131363304;

        @DimenRes
        public static final int y489 = 2131363305;

        @DimenRes
        public static final int y49 = 2131363306;

        @DimenRes
        public static final int y490 = 2131363307;

        @DimenRes
        public static final int y491 = 2131363308;

        @DimenRes
        public static final int y492 = 2131363309;

        @DimenRes
        public static final int y493 = 2131363310;

        @DimenRes
        public static final int y494 = 2131363311;

        @DimenRes
        public static final int y495 = 2131363312;

        @DimenRes
        public static final int y496 = 2131363313;

        @DimenRes
        public static final int y497 = 2131363314;

        @DimenRes
        public static final int y498 = 2131363315;

        @DimenRes
        public static final int y499 = 2131363316;

        /**
         * y5 follows the same string-order rule: y499 = 2131363316, y5 = 2131363317, y50 =
         * 2131363318.
         */
        @DimenRes
        public static final int y5 = 2131363317;

        @DimenRes
        public static final int y50 = 2131363318;

        @DimenRes
        public static final int y500 = 2131363319;

        @DimenRes
        public static final int y501 = 2131363320;

        @DimenRes
        public static final int y502 = 2131363321;

        @DimenRes
        public static final int y503 = 2131363322;

        @DimenRes
        public static final int y504 = 2131363323;

        @DimenRes
        public static final int y505 = 2131363324;

        @DimenRes
        public static final int y506 = 2131363325;

        @DimenRes
        public static final int y507 = 2131363326;

        @DimenRes
        public static final int y508 = 2131363327;

        @DimenRes
        public static final int y509 = 2131363328;

        @DimenRes
        public static final int y51 = 2131363329;

        @DimenRes
        public static final int y510 = 2131363330;

        @DimenRes
        public static final int y511 = 2131363331;

        @DimenRes
        public static final int y512 = 2131363332;

        @DimenRes
        public static final int y513 = 2131363333;

        @DimenRes
        public static final int y514 = 2131363334;

        @DimenRes
        public static final int y515 = 2131363335;

        @DimenRes
        public static final int y516 = 2131363336;

        @DimenRes
        public static final int y517 = 2131363337;

        @DimenRes
        public static final int y518 = 2131363338;

        @DimenRes
        public static final int y519 = 2131363339;

        @DimenRes
        public static final int y52 = 2131363340;

        @DimenRes
        public static final int y520 = 2131363341;

        @DimenRes
        public static final int y521 = 2131363342;

        @DimenRes
        public static final int y522 = 2131363343;

        @DimenRes
        public static final int y523 = 2131363344;

        @DimenRes
        public static final int y524 = 2131363345;

        @DimenRes
        public static final int y525 = 2131363346;

        @DimenRes
        public static final int y526 = 2131363347;

        @DimenRes
        public static final int y527 = 2131363348;

        @DimenRes
        public static final int y528 = 2131363349;

        @DimenRes
        public static final int y529 = 2131363350;

        @DimenRes
        public static final int y53 = 2131363351;

        @DimenRes
        public static final int y530 = 2131363352;

        @DimenRes
        public static final int y531 = 2131363353;

        @DimenRes
        public static final int y532 = 2131363354;

        @DimenRes
        public static final int y533 = 2131363355;

        @DimenRes
        public static final int y534 = 2131363356;

        @DimenRes
        public static final int y535 = 2131363357;

        @DimenRes
        public static final int y536 = 2131363358;

        @DimenRes
        public static final int y537 = 2131363359;

        @DimenRes
        public static final int y538 = 2131363360;

        @DimenRes
        public static final int y539 = 2131363361;

        @DimenRes
        public static final int y54 = 2131363362;

        @DimenRes
        public static final int y540 = 2131363363;

        @DimenRes
        public static final int y541 = 2131363364;

        @DimenRes
        public static final int y542 = 2131363365;

        @DimenRes
        public static final int y543 = 2131363366;

        @DimenRes
        public static final int y544 = 2131363367;

        @DimenRes
        public static final int y545 = 2131363368;

        @DimenRes
        public static final int y546 = 2131363369;

        @DimenRes
        public static final int y547 = 2131363370;

        @DimenRes
        public static final int y548 = 2131363371;

        @DimenRes
        public static final int y549 = 2131363372;

        @DimenRes
        public static final int y55 = 2131363373;

        @DimenRes
        public static final int y550 = 2131363374;

        @DimenRes
        public static final int y551 = 2131363375;

        @DimenRes
        public static final int y552 = 2131363376;

        @DimenRes
        public static final int y553 = 2131363377;

        @DimenRes
        public static final int y554 = 2131363378;

        @DimenRes
        public static final int y555 = 2131363379;

        @DimenRes
        public static final int y556 = 2131363380;

        @DimenRes
        public static final int y557 = 2131363381;

        @DimenRes
        public static final int y558 = 2131363382;

        @DimenRes
        public static final int y559 = 2131363383;

        @DimenRes
        public static final int y56 = 2131363384;

        @DimenRes
        public static final int y560 = 2131363385;

        @DimenRes
        public static final int y561 = 2131363386;

        @DimenRes
        public static final int y562 = 2131363387;

        @DimenRes
        public static final int y563 = 2131363388;

        @DimenRes
        public static final int y564 = 2131363389;

        @DimenRes
        public static final int y565 = 2131363390;

        @DimenRes
        public static final int y566 = 2131363391;

        @DimenRes
        public static final int y567 = 2131363392;

        @DimenRes
        public static final int y568 = 2131363393;

        @DimenRes
        public static final int y569 = 2131363394;

        @DimenRes
        public static final int y57 = 2131363395;

        @DimenRes
        public static final int y570 = 2131363396;

        @DimenRes
        public static final int y571 = 2131363397;

        @DimenRes
        public static final int y572 = 2131363398;

        @DimenRes
        public static final int y573 = 2131363399;

        @DimenRes
        public static final int y574 = 2131363400;

        @DimenRes
        public static final int y575 = 2131363401;

        @DimenRes
        public static final int y576 = 2131363402;

        @DimenRes
        public static final int y577 = 2131363403;

        @DimenRes
        public static final int y578 = 2131363404;

        @DimenRes
        public static final int y579 = 2131363405;

        @DimenRes
        public static final int y58 = 2131363406;

        @DimenRes
        public static final int y580 = 2131363407;

        @DimenRes
        public static final int y581 = 2131363408;

        @DimenRes
        public static final int y582 = 2131363409;

        @DimenRes
        public static final int y583 = 2131363410;

        @DimenRes
        public static final int y584 = 2131363411;

        @DimenRes
        public static final int y585 = 2131363412;

        @DimenRes
        public static final int y586 = 2131363413;

        @DimenRes
        public static final int y587 = 2131363414;

        @DimenRes
        public static final int y588 = 2131363415;

        @DimenRes
        public static final int y589 = 2131363416;

        @DimenRes
        public static final int y59 = 2131363417;

        @DimenRes
        public static final int y590 = 2131363418;

        @DimenRes
        public static final int y591 = 2131363419;

        @DimenRes
        public static final int y592 = 2131363420;

        @DimenRes
        public static final int y593 = 2131363421;

        @DimenRes
        public static final int y594 = 2131363422;

        @DimenRes
        public static final int y595 = 2131363423;

        @DimenRes
        public static final int y596 = 2131363424;

        @DimenRes
        public static final int y597 = 2131363425;

        @DimenRes
        public static final int y598 = 2131363426;

        @DimenRes
        public static final int y599 = 2131363427;

        /**
         * y6 sits between y599 (2131363427) and y60 (2131363429), taking 2131363428.
         */
        @DimenRes
        public static final int y6 = 2131363428;

        @DimenRes
        public static final int y60 = 2131363429;

        @DimenRes
        public static final int y600 = 2131363430;

        @DimenRes
        public static final int y601 = 2131363431;

        @DimenRes
        public static final int y602 = 2131363432;

        @DimenRes
        public static final int y603 = 2131363433;

        @DimenRes
        public static final int y604 = 2131363434;

        @DimenRes
        public static final int y605 = 2131363435;

        @DimenRes
        public static final int y606 = 2131363436;

        @DimenRes
        public static final int y607 = 2131363437;

        @DimenRes
        public static final int y608 = 2131363438;

        @DimenRes
        public static final int y609 = 2131363439;

        @DimenRes
        public static final int y61 = 2131363440;

        @DimenRes
        public static final int y610 = 2131363441;

        @DimenRes
        public static final int y611 = 2131363442;

        @DimenRes
        public static final int y612 = 2131363443;

        @DimenRes
        public static final int y613 = 2131363444;

        @DimenRes
        public static final int y614 = 2131363445;

        @DimenRes
        public static final int y615 = 2131363446;

        @DimenRes
        public static final int y616 = 2131363447;

        @DimenRes
        public static final int y617 = 2131363448;

        @DimenRes
        public static final int y618 = 2131363449;

        @DimenRes
        public static final int y619 = 2131363450;

        @DimenRes
        public static final int y62 = 2131363451;

        @DimenRes
        public static final int y620 = 2131363452;

        @DimenRes
        public static final int y621 = 2131363453;

        @DimenRes
        public static final int y622 = 2131363454;

        @DimenRes
        public static final int y623 = 2131363455;

        @DimenRes
        public static final int y624 = 2131363456;

        @DimenRes
        public static final int y625 = 2131363457;

        @DimenRes
        public static final int y626 = 2131363458;

        @DimenRes
        public static final int y627 = 2131363459;

        @DimenRes
        public static final int y628 = 2131363460;

        @DimenRes
        public static final int y629 = 2131363461;

        @DimenRes
        public static final int y63 = 2131363462;

        @DimenRes
        public static final int y630 = 2131363463;

        @DimenRes
        public static final int y631 = 2131363464;

        @DimenRes
        public static final int y632 = 2131363465;

        @DimenRes
        public static final int y633 = 2131363466;

        @DimenRes
        public static final int y634 = 2131363467;

        @DimenRes
        public static final int y635 = 2131363468;

        @DimenRes
        public static final int y636 = 2131363469;

        @DimenRes
        public static final int y637 = 2131363470;

        @DimenRes
        public static final int y638 = 2131363471;

        @DimenRes
        public static final int y639 = 2131363472;

        @DimenRes
        public static final int y64 = 2131363473;

        @DimenRes
        public static final int y640 = 2131363474;

        @DimenRes
        public static final int y641 = 2131363475;

        @DimenRes
        public static final int y642 = 2131363476;

        @DimenRes
        public static final int y643 = 2131363477;

        @DimenRes
        public static final int y644 = 2131363478;

        @DimenRes
        public static final int y645 = 2131363479;

        @DimenRes
        public static final int y646 = 2131363480;

        @DimenRes
        public static final int y647 = 2131363481;

        @DimenRes
        public static final int y648 = 2131363482;

        @DimenRes
        public static final int y649 = 2131363483;

        @DimenRes
        public static final int y65 = 2131363484;

        @DimenRes
        public static final int y650 = 2131363485;

        @DimenRes
        public static final int y651 = 2131363486;

        @DimenRes
        public static final int y652 = 2131363487;

        @DimenRes
        public static final int y653 = 2131363488;

        @DimenRes
        public static final int y654 = 2131363489;

        @DimenRes
        public static final int y655 = 2131363490;

        @DimenRes
        public static final int y656 = 2131363491;

        @DimenRes
        public static final int y657 = 2131363492;

        @DimenRes
        public static final int y658 = 2131363493;

        @DimenRes
        public static final int y659 = 2131363494;

        @DimenRes
        public static final int y66 = 2131363495;

        @DimenRes
        public static final int y660 = 2131363496;

        @DimenRes
        public static final int y661 = 2131363497;

        @DimenRes
        public static final int y662 = 2131363498;

        @DimenRes
        public static final int y663 = 2131363499;

        @DimenRes
        public static final int y664 = 2131363500;

        @DimenRes
        public static final int y665 = 2131363501;

        @DimenRes
        public static final int y666 = 2131363502;

        @DimenRes
        public static final int y667 = 2131363503;

        @DimenRes
        public static final int y668 = 2131363504;

        @DimenRes
        public static final int y669 = 2131363505;

        @DimenRes
        public static final int y67 = 2131363506;

        @DimenRes
        public static final int y670 = 2131363507;

        @DimenRes
        public static final int y671 = 2131363508;

        @DimenRes
        public static final int y672 = 2131363509;

        @DimenRes
        public static final int y673 = 2131363510;

        @DimenRes
        public static final int y674 = 2131363511;

        @DimenRes
        public static final int y675 = 2131363512;

        @DimenRes
        public static final int y676 = 2131363513;

        @DimenRes
        public static final int y677 = 2131363514;

        @DimenRes
        public static final int y678 = 2131363515;

        @DimenRes
        public static final int y679 = 2131363516;

        @DimenRes
        public static final int y68 = 2131363517;

        @DimenRes
        public static final int y680 = 2131363518;

        @DimenRes
        public static final int y681 = 2131363519;

        @DimenRes
        public static final int y682 = 2131363520;

        @DimenRes
        public static final int y683 = 2131363521;

        @DimenRes
        public static final int y684 = 2131363522;

        @DimenRes
        public static final int y685 = 2131363523;

        @DimenRes
        public static final int y686 = 2131363524;

        @DimenRes
        public static final int y687 = 2131363525;

        @DimenRes
        public static final int y688 = 2131363526;

        @DimenRes
        public static final int y689 = 2131363527;

        @DimenRes
        public static final int y69 = 2131363528;

        @DimenRes
        public static final int y690 = 2131363529;

        @DimenRes
        public static final int y691 = 2131363530;

        @DimenRes
        public static final int y692 = 2131363531;

        @DimenRes
        public static final int y693 = 2131363532;

        @DimenRes
        public static final int y694 = 2131363533;

        @DimenRes
        public static final int y695 = 2131363534;

        @DimenRes
        public static final int y696 = 2131363535;

        @DimenRes
        public static final int y697 = 2131363536;

        @DimenRes
        public static final int y698 = 2131363537;

        @DimenRes
        public static final int y699 = 2131363538;

        /**
         * y7 sits between y699 (2131363538) and y70 (2131363540), taking 2131363539.
         */
        @DimenRes
        public static final int y7 = 2131363539;

        @DimenRes
        public static final int y70 = 2131363540;

        @DimenRes
        public static final int y700 = 2131363541;

        @DimenRes
        public static final int y701 = 2131363542;

        @DimenRes
        public static final int y702 = 2131363543;

        @DimenRes
        public static final int y703 = 2131363544;

        @DimenRes
        public static final int y704 = 2131363545;

        @DimenRes
        public static final int y705 = 2131363546;

        @DimenRes
        public static final int y706 = 2131363547;

        @DimenRes
        public static final int y707 = 2131363548;

        @DimenRes
        public static final int y708 = 2131363549;

        @DimenRes
        public static final int y709 = 2131363550;

        /**
         * The value skips from y709 = 2131363550 to 2131363552. The missing 2131363551 belongs to
         * y71, declared near the top of this class. No value here is left unused, and none appears
         * twice.
         */
        @DimenRes
        public static final int y710 = 2131363552;

        @DimenRes
        public static final int y711 = 2131363553;

        @DimenRes
        public static final int y712 = 2131363554;

        @DimenRes
        public static final int y713 = 2131363555;

        @DimenRes
        public static final int y714 = 2131363556;

        @DimenRes
        public static final int y715 = 2131363557;

        @DimenRes
        public static final int y716 = 2131363558;

        @DimenRes
        public static final int y717 = 2131363559;

        @DimenRes
        public static final int y718 = 2131363560;

        @DimenRes
        public static final int y719 = 2131363561;

        /**
         * The value skips from y719 = 2131363561 to 2131363563. The missing 2131363562 belongs to
         * y72, declared near the top of this class.
         */
        @DimenRes
        public static final int y720 = 2131363563;

        @DimenRes
        public static final int y721 = 2131363564;

        @DimenRes
        public static final int y722 = 2131363565;

        @DimenRes
        public static final int y723 = 2131363566;

        @DimenRes
        public static final int y724 = 2131363567;

        @DimenRes
        public static final int y725 = 2131363568;

        @DimenRes
        public static final int y726 = 2131363569;

        @DimenRes
        public static final int y727 = 2131363570;

        @DimenRes
        public static final int y728 = 2131363571;

        @DimenRes
        public static final int y729 = 2131363572;

        /**
         * y73 keeps its string-ordered place between y729 (2131363572) and y730 (2131363574).
         * Unlike y71 and y72, it is declared in sequence.
         */
        @DimenRes
        public static final int y73 = 2131363573;

        @DimenRes
        public static final int y730 = 2131363574;

        @DimenRes
        public static final int y731 = 2131363575;

        @DimenRes
        public static final int y732 = 2131363576;

        @DimenRes
        public static final int y733 = 2131363577;

        @DimenRes
        public static final int y734 = 2131363578;

        @DimenRes
        public static final int y735 = 2131363579;

        @DimenRes
        public static final int y736 = 2131363580;

        @DimenRes
        public static final int y737 = 2131363581;

        @DimenRes
        public static final int y738 = 2131363582;

        /**
         * This is the highest value in the class: 2131363583, or 0x7F0A06FF. From 0x7F0A057C
         * through 0x7F0A06FF there are 388 consecutive values. That count matches the 388 fields
         * declared here, one value per field.
         */
        @DimenRes
        public static final int y739 = 2131363583;
    }
}
