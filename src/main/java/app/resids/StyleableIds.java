/*
 * Holds twenty-six int arrays and a set of int positions into them, every one assigned exactly
 * once in the static block. Each position constant's value always equals the slot number in its
 * name, so styleable10Index126 is 126, and the array number in its name tells which array that
 * slot belongs to. A position is only meaningful read against its own array, as in
 * styleable10[styleable10Index126]. There are no methods and no instance state. The first read of
 * any field runs the static block, which fills every field before the read completes.
 */
package app.resids;

// Attribute arrays (styleableNN) and the positions of single attributes in them (styleableNNIndexK).
public final class StyleableIds {
    /**
     * Declarations interleave positions from many arrays, so file order says nothing about
     * grouping; read the array number in the name instead.
     */
    public final static int styleable04Index3;

    /**
     * styleable10 has 127 entries, so slot 126 is its last one; positions 116 to 126 name its
     * final eleven slots, and any higher index would throw ArrayIndexOutOfBoundsException.
     */
    public final static int styleable10Index118;

    /**
     * styleable16 has a named position for every one of its 23 slots, 0 through 22.
     */
    public final static int styleable16Index15;

    /**
     * styleable22 has 16 entries; named positions cover slots 0 to 5 and 10 to 15, while slots 6
     * to 9 have no constant.
     */
    public final static int styleable22Index12;

    public final static int styleable04Index4;

    public final static int styleable10Index119;

    public final static int styleable16Index16;

    public final static int styleable22Index13;

    public final static int styleable04Index5;

    public final static int styleable10Index120;

    public final static int styleable16Index17;

    public final static int styleable22Index14;

    public final static int styleable10Index121;

    public final static int styleable16Index18;

    public final static int styleable22Index15;

    /**
     * styleable05 has eight entries and a constant for each slot from 0 to 7.
     */
    public final static int styleable05Index0;

    public final static int styleable10Index122;

    public final static int styleable16Index19;

    public final static int styleable05Index1;

    public final static int styleable10Index123;

    public final static int styleable16Index20;

    /**
     * styleable23 holds 30 entries, and every slot from 0 to 29 has a constant except slot 1.
     */
    public final static int styleable23Index0;

    public final static int styleable05Index2;

    public final static int styleable10Index124;

    public final static int styleable16Index21;

    public final static int styleable23Index2;

    public final static int styleable05Index3;

    public final static int styleable10Index125;

    public final static int styleable16Index22;

    public final static int styleable23Index3;

    public final static int styleable05Index4;

    public final static int styleable10Index126;

    public final static int styleable23Index4;

    public final static int styleable05Index5;

    /**
     * Only slots 1, 5, 7 and 8 of the nine-entry styleable17 have constants; the other five slots
     * are reachable only by literal index.
     */
    public final static int styleable17Index1;

    public final static int styleable23Index5;

    public final static int styleable05Index6;

    /**
     * styleable11, styleable02 and styleable03 each hold a single entry, so slot 0 is the only
     * valid position in each.
     */
    public final static int styleable11Index0;

    public final static int styleable17Index5;

    public final static int styleable23Index6;

    public final static int styleable05Index7;

    public final static int styleable17Index7;

    public final static int styleable23Index7;

    /**
     * styleable12 has four entries and all four slots, 0 to 3, are named.
     */
    public final static int styleable12Index0;

    public final static int styleable17Index8;

    public final static int styleable23Index8;

    /**
     * styleable06 has four entries; slots 1 to 3 are named here and slot 0 is not.
     */
    public final static int styleable06Index1;

    public final static int styleable12Index1;

    public final static int styleable23Index9;

    public final static int styleable06Index2;

    public final static int styleable12Index2;

    /**
     * styleable18 has three entries, of which only slots 0 and 2 are named.
     */
    public final static int styleable18Index0;

    public final static int styleable23Index10;

    public final static int styleable06Index3;

    public final static int styleable12Index3;

    public final static int styleable18Index2;

    public final static int styleable23Index11;

    public final static int styleable23Index12;

    /**
     * styleable07 has four entries, all named from 0 to 3.
     */
    public final static int styleable07Index0;

    /**
     * styleable13 has nine entries and a constant for each slot 0 to 8.
     */
    public final static int styleable13Index0;

    /**
     * styleable19 has two entries, both named.
     */
    public final static int styleable19Index0;

    public final static int styleable23Index13;

    public final static int styleable07Index1;

    public final static int styleable13Index1;

    public final static int styleable19Index1;

    public final static int styleable23Index14;

    public final static int styleable07Index2;

    public final static int styleable13Index2;

    public final static int styleable23Index15;

    public final static int styleable07Index3;

    public final static int styleable13Index3;

    /**
     * styleable20 has 17 entries and constants for all slots 0 to 16, so styleable20Index16 is its
     * last slot.
     */
    public final static int styleable20Index0;

    public final static int styleable23Index16;

    public final static int styleable13Index4;

    public final static int styleable20Index1;

    public final static int styleable23Index17;

    /**
     * styleable08 has seven entries, all named from 0 to 6.
     */
    public final static int styleable08Index0;

    public final static int styleable13Index5;

    public final static int styleable20Index2;

    public final static int styleable23Index18;

    public final static int styleable08Index1;

    public final static int styleable13Index6;

    public final static int styleable20Index3;

    public final static int styleable23Index19;

    public final static int styleable08Index2;

    public final static int styleable13Index7;

    public final static int styleable20Index4;

    public final static int styleable23Index20;

    public final static int styleable08Index3;

    public final static int styleable13Index8;

    public final static int styleable20Index5;

    public final static int styleable23Index21;

    public final static int styleable08Index4;

    public final static int styleable20Index6;

    public final static int styleable23Index22;

    /**
     * styleable01 has 29 entries; named slots run up to 28, its last, but skip 4 to 6, 8, 11, 16,
     * 18, 19, 21, 23 and 24.
     */
    public final static int styleable01Index0;

    public final static int styleable08Index5;

    /**
     * styleable14 has two entries, both named.
     */
    public final static int styleable14Index0;

    public final static int styleable20Index7;

    public final static int styleable23Index23;

    public final static int styleable01Index1;

    public final static int styleable08Index6;

    public final static int styleable14Index1;

    public final static int styleable20Index8;

    public final static int styleable23Index24;

    public final static int styleable01Index2;

    public final static int styleable20Index9;

    public final static int styleable23Index25;

    public final static int styleable01Index3;

    /**
     * styleable09 has 21 entries; named slots are 1 to 14, 17 and 18, leaving 0, 15, 16, 19 and 20
     * without a constant.
     */
    public final static int styleable09Index1;

    /**
     * styleable15 has six entries, all named from 0 to 5.
     */
    public final static int styleable15Index0;

    public final static int styleable20Index10;

    public final static int styleable23Index26;

    public final static int styleable01Index7;

    public final static int styleable09Index2;

    public final static int styleable15Index1;

    public final static int styleable20Index11;

    public final static int styleable23Index27;

    public final static int styleable01Index9;

    public final static int styleable09Index3;

    public final static int styleable15Index2;

    public final static int styleable20Index12;

    public final static int styleable23Index28;

    public final static int styleable01Index10;

    public final static int styleable09Index4;

    public final static int styleable15Index3;

    public final static int styleable20Index13;

    public final static int styleable23Index29;

    public final static int styleable01Index12;

    public final static int styleable09Index5;

    public final static int styleable15Index4;

    public final static int styleable20Index14;

    public final static int styleable01Index13;

    public final static int styleable09Index6;

    public final static int styleable15Index5;

    public final static int styleable20Index15;

    /**
     * styleable24 has five entries and only slots 0 and 4 are named.
     */
    public final static int styleable24Index0;

    public final static int styleable01Index14;

    public final static int styleable09Index7;

    public final static int styleable20Index16;

    public final static int styleable24Index4;

    public final static int styleable01Index15;

    public final static int styleable09Index8;

    public final static int styleable16Index0;

    public final static int styleable01Index17;

    public final static int styleable09Index9;

    public final static int styleable16Index1;

    /**
     * styleable21 has five entries, all named from 0 to 4.
     */
    public final static int styleable21Index0;

    /**
     * styleable25 has three entries, all named from 0 to 2.
     */
    public final static int styleable25Index0;

    public final static int styleable01Index20;

    public final static int styleable09Index10;

    public final static int styleable16Index2;

    public final static int styleable21Index1;

    public final static int styleable25Index1;

    public final static int styleable01Index22;

    public final static int styleable09Index11;

    public final static int styleable16Index3;

    public final static int styleable21Index2;

    public final static int styleable25Index2;

    public final static int styleable01Index25;

    public final static int styleable09Index12;

    public final static int styleable16Index4;

    public final static int styleable21Index3;

    public final static int styleable01Index26;

    public final static int styleable09Index13;

    public final static int styleable16Index5;

    public final static int styleable21Index4;

    /**
     * styleable26 has three entries, all named from 0 to 2.
     */
    public final static int styleable26Index0;

    public final static int styleable01Index27;

    public final static int styleable09Index14;

    public final static int styleable16Index6;

    public final static int styleable26Index1;

    public final static int styleable01Index28;

    public final static int styleable09Index17;

    public final static int styleable16Index7;

    public final static int styleable22Index0;

    public final static int styleable26Index2;

    public final static int styleable09Index18;

    public final static int styleable16Index8;

    public final static int styleable22Index1;

    public final static int styleable02Index0;

    public final static int styleable16Index9;

    public final static int styleable22Index2;

    /**
     * Apart from its tail, styleable10 names only slots 0, 1 and 86; slot 86 sits after the first
     * 86 entries, well inside the array.
     */
    public final static int styleable10Index0;

    public final static int styleable16Index10;

    public final static int styleable22Index3;

    public final static int styleable03Index0;

    public final static int styleable10Index1;

    public final static int styleable16Index11;

    public final static int styleable22Index4;

    public final static int styleable10Index86;

    public final static int styleable16Index12;

    public final static int styleable22Index5;

    /**
     * styleable04 has six entries; slots 0 and 2 to 5 are named, slot 1 is not.
     */
    public final static int styleable04Index0;

    public final static int styleable10Index116;

    public final static int styleable16Index13;

    public final static int styleable22Index10;

    public final static int styleable04Index2;

    public final static int styleable10Index117;

    public final static int styleable16Index14;

    public final static int styleable22Index11;

    /**
     * The arrays are blank finals like the positions: final fixes only the reference, and the
     * elements can still be written, so callers must leave them unchanged for the named positions
     * to keep pointing at the intended values.
     */
    public final static int[] styleable01;

    public final static int[] styleable02;

    public final static int[] styleable03;

    public final static int[] styleable04;

    public final static int[] styleable05;

    public final static int[] styleable06;

    public final static int[] styleable07;

    public final static int[] styleable08;

    public final static int[] styleable09;

    public final static int[] styleable10;

    public final static int[] styleable11;

    public final static int[] styleable12;

    public final static int[] styleable13;

    public final static int[] styleable14;

    public final static int[] styleable15;

    public final static int[] styleable16;

    public final static int[] styleable17;

    public final static int[] styleable18;

    public final static int[] styleable19;

    public final static int[] styleable20;

    public final static int[] styleable21;

    public final static int[] styleable22;

    public final static int[] styleable23;

    public final static int[] styleable24;

    public final static int[] styleable25;

    public final static int[] styleable26;

    static {
        // Java requires each blank static final above to be assigned exactly once in this block,
        // so dropping or repeating an assignment fails compilation. Since they lack declaration
        // initializers they are not constant variables: other classes read them here at run time
        // rather than copying them in, and they cannot serve as switch case labels. No assignment
        // reads another field, so the order of the lines does not matter.
        styleable04Index3 = 3;
        styleable10Index118 = 118;
        styleable16Index15 = 15;
        styleable22Index12 = 12;
        styleable04Index4 = 4;
        styleable10Index119 = 119;
        styleable16Index16 = 16;
        styleable22Index13 = 13;
        styleable04Index5 = 5;
        styleable10Index120 = 120;
        styleable16Index17 = 17;
        styleable22Index14 = 14;
        styleable10Index121 = 121;
        styleable16Index18 = 18;
        styleable22Index15 = 15;
        styleable05Index0 = 0;
        styleable10Index122 = 122;
        styleable16Index19 = 19;
        styleable05Index1 = 1;
        styleable10Index123 = 123;
        styleable16Index20 = 20;
        styleable23Index0 = 0;
        styleable05Index2 = 2;
        styleable10Index124 = 124;
        styleable16Index21 = 21;
        styleable23Index2 = 2;
        styleable05Index3 = 3;
        styleable10Index125 = 125;
        styleable16Index22 = 22;
        styleable23Index3 = 3;
        styleable05Index4 = 4;
        styleable10Index126 = 126;
        styleable23Index4 = 4;
        styleable05Index5 = 5;
        styleable17Index1 = 1;
        styleable23Index5 = 5;
        styleable05Index6 = 6;
        styleable11Index0 = 0;
        styleable17Index5 = 5;
        styleable23Index6 = 6;
        styleable05Index7 = 7;
        styleable17Index7 = 7;
        styleable23Index7 = 7;
        styleable12Index0 = 0;
        styleable17Index8 = 8;
        styleable23Index8 = 8;
        styleable06Index1 = 1;
        styleable12Index1 = 1;
        styleable23Index9 = 9;
        styleable06Index2 = 2;
        styleable12Index2 = 2;
        styleable18Index0 = 0;
        styleable23Index10 = 10;
        styleable06Index3 = 3;
        styleable12Index3 = 3;
        styleable18Index2 = 2;
        styleable23Index11 = 11;
        styleable23Index12 = 12;
        styleable07Index0 = 0;
        styleable13Index0 = 0;
        styleable19Index0 = 0;
        styleable23Index13 = 13;
        styleable07Index1 = 1;
        styleable13Index1 = 1;
        styleable19Index1 = 1;
        styleable23Index14 = 14;
        styleable07Index2 = 2;
        styleable13Index2 = 2;
        styleable23Index15 = 15;
        styleable07Index3 = 3;
        styleable13Index3 = 3;
        styleable20Index0 = 0;
        styleable23Index16 = 16;
        styleable13Index4 = 4;
        styleable20Index1 = 1;
        styleable23Index17 = 17;
        styleable08Index0 = 0;
        styleable13Index5 = 5;
        styleable20Index2 = 2;
        styleable23Index18 = 18;
        styleable08Index1 = 1;
        styleable13Index6 = 6;
        styleable20Index3 = 3;
        styleable23Index19 = 19;
        styleable08Index2 = 2;
        styleable13Index7 = 7;
        styleable20Index4 = 4;
        styleable23Index20 = 20;
        styleable08Index3 = 3;
        styleable13Index8 = 8;
        styleable20Index5 = 5;
        styleable23Index21 = 21;
        styleable08Index4 = 4;
        styleable20Index6 = 6;
        styleable23Index22 = 22;
        styleable01Index0 = 0;
        styleable08Index5 = 5;
        styleable14Index0 = 0;
        styleable20Index7 = 7;
        styleable23Index23 = 23;
        styleable01Index1 = 1;
        styleable08Index6 = 6;
        styleable14Index1 = 1;
        styleable20Index8 = 8;
        styleable23Index24 = 24;
        styleable01Index2 = 2;
        styleable20Index9 = 9;
        styleable23Index25 = 25;
        styleable01Index3 = 3;
        styleable09Index1 = 1;
        styleable15Index0 = 0;
        styleable20Index10 = 10;
        styleable23Index26 = 26;
        styleable01Index7 = 7;
        styleable09Index2 = 2;
        styleable15Index1 = 1;
        styleable20Index11 = 11;
        styleable23Index27 = 27;
        styleable01Index9 = 9;
        styleable09Index3 = 3;
        styleable15Index2 = 2;
        styleable20Index12 = 12;
        styleable23Index28 = 28;
        styleable01Index10 = 10;
        styleable09Index4 = 4;
        styleable15Index3 = 3;
        styleable20Index13 = 13;
        styleable23Index29 = 29;
        styleable01Index12 = 12;
        styleable09Index5 = 5;
        styleable15Index4 = 4;
        styleable20Index14 = 14;
        styleable01Index13 = 13;
        styleable09Index6 = 6;
        styleable15Index5 = 5;
        styleable20Index15 = 15;
        styleable24Index0 = 0;
        styleable01Index14 = 14;
        styleable09Index7 = 7;
        styleable20Index16 = 16;
        styleable24Index4 = 4;
        styleable01Index15 = 15;
        styleable09Index8 = 8;
        styleable16Index0 = 0;
        styleable01Index17 = 17;
        styleable09Index9 = 9;
        styleable16Index1 = 1;
        styleable21Index0 = 0;
        styleable25Index0 = 0;
        styleable01Index20 = 20;
        styleable09Index10 = 10;
        styleable16Index2 = 2;
        styleable21Index1 = 1;
        styleable25Index1 = 1;
        styleable01Index22 = 22;
        styleable09Index11 = 11;
        styleable16Index3 = 3;
        styleable21Index2 = 2;
        styleable25Index2 = 2;
        styleable01Index25 = 25;
        styleable09Index12 = 12;
        styleable16Index4 = 4;
        styleable21Index3 = 3;
        styleable01Index26 = 26;
        styleable09Index13 = 13;
        styleable16Index5 = 5;
        styleable21Index4 = 4;
        styleable26Index0 = 0;
        styleable01Index27 = 27;
        styleable09Index14 = 14;
        styleable16Index6 = 6;
        styleable26Index1 = 1;
        styleable01Index28 = 28;
        styleable09Index17 = 17;
        styleable16Index7 = 7;
        styleable22Index0 = 0;
        styleable26Index2 = 2;
        styleable09Index18 = 18;
        styleable16Index8 = 8;
        styleable22Index1 = 1;
        styleable02Index0 = 0;
        styleable16Index9 = 9;
        styleable22Index2 = 2;
        styleable10Index0 = 0;
        styleable16Index10 = 10;
        styleable22Index3 = 3;
        styleable03Index0 = 0;
        styleable10Index1 = 1;
        styleable16Index11 = 11;
        styleable22Index4 = 4;
        styleable10Index86 = 86;
        styleable16Index12 = 12;
        styleable22Index5 = 5;
        styleable04Index0 = 0;
        styleable10Index116 = 116;
        styleable16Index13 = 13;
        styleable22Index10 = 10;
        styleable04Index2 = 2;
        styleable10Index117 = 117;
        styleable16Index14 = 14;
        styleable22Index11 = 11;
        // Every array lists its values in ascending order, and the position constants depend on
        // that exact order; inserting one value at the front of styleable01 would make
        // styleable01Index28 fall off the end and styleable01Index27 read what used to be slot 26.
        styleable01 = new int[] {2130968645,2130968646,2130968647,2130968708,2130968709,2130968710,2130968711,2130968712,2130968713,2130968730,2130968742,2130968743,2130968767,2130969104,2130969106,2130969132,2130969133,2130969198,2130969203,2130969206,2130969290,2130969339,2130969368,2130969371,2130969372,2130969415,2130969418,2130969450,2130969459};
        styleable02 = new int[] {16842931};
        styleable03 = new int[] {16843071};
        // styleable04 begins with the same two values as styleable01 and repeats more of its
        // values, so a value's slot depends on which array is read rather than on the value
        // itself.
        styleable04 = new int[] {2130968645,2130968646,2130968685,2130969104,2130969418,2130969459};
        styleable05 = new int[] {16842994,2130968666,2130968667,2130969279,2130969280,2130969336,2130969401,2130969402};
        styleable06 = new int[] {16843033,2130969409,2130969448,2130969449};
        styleable07 = new int[] {16843074,2130969445,2130969446,2130969447};
        styleable08 = new int[] {16842804,16843117,16843118,16843119,16843120,16843666,16843667};
        // styleable08 and styleable09 share the same first value, at slot 0 in both, while their
        // remaining entries differ.
        styleable09 = new int[] {16842804,2130968639,2130968640,2130968641,2130968642,2130968643,2130968751,2130968752,2130968753,2130968754,2130968756,2130968757,2130968758,2130968759,2130968774,2130968795,2130968804,2130969217,2130969274,2130969428,2130969439};
        // The 127 entries here are two smaller leading values followed by 125 larger ascending
        // ones; named slots 0 and 1 are the two leading values.
        styleable10 = new int[] {16842839,16842926,2130968577,2130968578,2130968579,2130968580,2130968581,2130968582,2130968583,2130968584,2130968585,2130968586,2130968587,2130968588,2130968589,2130968591,2130968592,2130968593,2130968594,2130968595,2130968596,2130968597,2130968598,2130968599,2130968600,2130968601,2130968602,2130968603,2130968604,2130968605,2130968606,2130968607,2130968608,2130968609,2130968612,2130968624,2130968625,2130968626,2130968627,2130968638,2130968655,2130968659,2130968660,2130968661,2130968662,2130968663,2130968668,2130968669,2130968680,2130968681,2130968689,2130968690,2130968691,2130968692,2130968693,2130968694,2130968695,2130968696,2130968697,2130968698,2130968720,2130968739,2130968740,2130968741,2130968744,2130968746,2130968761,2130968762,2130968764,2130968765,2130968766,2130969132,2130969202,2130969275,2130969276,2130969277,2130969278,2130969281,2130969282,2130969283,2130969284,2130969285,2130969286,2130969287,2130969288,2130969289,2130969355,2130969356,2130969357,2130969367,2130969369,2130969376,2130969378,2130969379,2130969380,2130969392,2130969393,2130969394,2130969395,2130969406,2130969407,2130969422,2130969429,2130969430,2130969431,2130969432,2130969433,2130969434,2130969435,2130969436,2130969437,2130969438,2130969460,2130969461,2130969462,2130969463,2130969481,2130969490,2130969491,2130969492,2130969493,2130969494,2130969495,2130969496,2130969497,2130969498,2130969499};
        styleable11 = new int[] {2130968628};
        styleable12 = new int[] {16843015,2130968664,2130968670,2130968671};
        styleable13 = new int[] {16842927,16842948,16843046,16843047,16843048,2130968743,2130968745,2130969317,2130969398};
        styleable14 = new int[] {16843436,16843437};
        styleable15 = new int[] {16842766,16842960,16843156,16843230,16843231,16843232};
        // Slot 15 here is the third of the larger values after 13 smaller ones, while
        // styleable22Index15, also 15, reads the last of styleable22's 16 entries; pairing a
        // position with the wrong array returns an unrelated value without any error.
        styleable16 = new int[] {16842754,16842766,16842960,16843014,16843156,16843230,16843231,16843233,16843234,16843235,16843236,16843237,16843375,2130968590,2130968610,2130968611,2130968630,2130968707,2130969199,2130969200,2130969342,2130969397,2130969464};
        styleable17 = new int[] {16842926,16843052,16843053,16843054,16843055,16843056,16843057,2130969370,2130969413};
        styleable18 = new int[] {16843126,16843465,2130969349};
        styleable19 = new int[] {2130969351,2130969354};
        styleable20 = new int[] {16842970,16843039,16843296,16843364,2130968684,2130968699,2130968734,2130969103,2130969201,2130969218,2130969373,2130969374,2130969390,2130969391,2130969414,2130969419,2130969483};
        styleable21 = new int[] {16842930,16843126,16843131,16843362,2130969368};
        styleable22 = new int[] {16842901,16842902,16842903,16842904,16842906,16842907,16843105,16843106,16843107,16843108,16843692,16844165,2130968795,2130968804,2130969428,2130969439};
        // With 30 entries, styleable23Index29 is the last slot; its first two entries are smaller
        // than the other 28.
        styleable23 = new int[] {16842927,16843072,2130968665,2130968686,2130968687,2130968708,2130968709,2130968710,2130968711,2130968712,2130968713,2130969290,2130969291,2130969313,2130969318,2130969337,2130969338,2130969368,2130969415,2130969416,2130969417,2130969450,2130969451,2130969452,2130969453,2130969454,2130969455,2130969456,2130969457,2130969458};
        styleable24 = new int[] {16842752,16842970,2130969352,2130969353,2130969440};
        styleable25 = new int[] {16842964,2130968648,2130968649};
        // Its first value also appears in styleable15 and styleable16, and its second is the first
        // entry of styleable05.
        styleable26 = new int[] {16842960,16842994,16842995};
    }
}
