/*
 * Holds public static int arrays of attribute ids, plus int index fields that each name one
 * position in those arrays; nothing runs except class initialization, which sets every field on
 * its own. Each index field holds the number at the end of its name, written in hex, and fields
 * without an initializer hold Java's default of zero. Every non-empty array is in ascending
 * numeric order. Several ids appear in more than one array at different positions, so an index is
 * only meaningful against one array, and changing an array's contents means rechecking every index
 * that points into it.
 */
package app.resources;

/** Styleable attribute id arrays and the attribute indices into them. */
public final class ResourceIds {

    /**
     * The index fields are public static and not final, so any code can reassign them while the
     * program runs. For the same reason they are not constant expressions, so they cannot be case
     * labels in a switch, and each read fetches the field's current value. afterThemeAttrIndex29
     * is 0x1D, which is 1×16 + 13 = 29, matching the number in its name.
     */
    public static int afterThemeAttrIndex29 = 0x1D;
    /**
     * 0x64 is 6×16 + 4 = 100. The afterTheme indices reach 123 (0x7B), with gaps such as 9 to 12,
     * 27, 34, 36 to 53, 103, 110 and 115 that have no field.
     */
    public static int afterThemeAttrIndex100 = 0x64;
    public static int viewAttrIndex72 = 0x48;
    public static int afterListAttrIndex6 = 0x6;
    public static int afterListAttrIndex87 = 0x57;
    public static int compoundAttrIndex54 = 0x36;
    public static int afterTabLayoutSecondAttrIndex4 = 0x4;
    public static int afterThemeAttrIndex30 = 0x1E;
    public static int afterThemeAttrIndex101 = 0x65;
    public static int viewAttrIndex73 = 0x49;
    public static int afterListAttrIndex7 = 0x7;
    public static int afterListAttrIndex88 = 0x58;
    public static int compoundAttrIndex55 = 0x37;
    public static int afterTabLayoutSecondAttrIndex5 = 0x5;
    public static int afterThemeAttrIndex31 = 0x1F;
    public static int afterThemeAttrIndex102 = 0x66;
    public static int viewAttrIndex74 = 0x4A;
    public static int afterListAttrIndex8 = 0x8;
    public static int afterListAttrIndex89 = 0x59;
    public static int compoundAttrIndex56 = 0x38;
    public static int afterTabLayoutSecondAttrIndex6 = 0x6;
    public static int afterThemeAttrIndex32 = 0x20;
    public static int afterThemeAttrIndex104 = 0x68;
    public static int viewAttrIndex75 = 0x4B;
    public static int afterListAttrIndex13 = 0xD;
    public static int afterListAttrIndex90 = 0x5A;
    /**
     * With no initializer, this field holds Java's default of zero, the first position of any
     * array. Every field named with Index0 in this class relies on the same default instead of an
     * explicit value.
     */
    public static int compoundAttrIndex0;
    public static int compoundAttrIndex58 = 0x3A;
    public static int afterTabLayoutSecondAttrIndex7 = 0x7;
    public static int afterThemeAttrIndex33 = 0x21;
    public static int afterThemeAttrIndex105 = 0x69;
    public static int viewAttrIndex76 = 0x4C;
    public static int afterListAttrIndex14 = 0xE;
    public static int afterListAttrIndex91 = 0x5B;
    public static int compoundAttrIndex1 = 0x1;
    public static int compoundAttrIndex59 = 0x3B;
    public static int afterTabLayoutSecondAttrIndex8 = 0x8;
    public static int afterThemeAttrIndex35 = 0x23;
    public static int afterThemeAttrIndex106 = 0x6A;
    public static int viewAttrIndex77 = 0x4D;
    public static int afterListAttrIndex15 = 0xF;
    public static int afterListAttrIndex92 = 0x5C;
    public static int compoundAttrIndex2 = 0x2;
    public static int compoundAttrIndex60 = 0x3C;
    public static int afterTabLayoutSecondAttrIndex9 = 0x9;
    public static int afterThemeAttrIndex54 = 0x36;
    public static int afterThemeAttrIndex107 = 0x6B;
    public static int viewAttrIndex78 = 0x4E;
    public static int afterListAttrIndex16 = 0x10;
    public static int afterListAttrIndex94 = 0x5E;
    public static int compoundAttrIndex3 = 0x3;
    public static int compoundAttrIndex61 = 0x3D;
    public static int afterTabLayoutSecondAttrIndex10 = 0xA;
    public static int afterThemeAttrIndex55 = 0x37;
    public static int afterThemeAttrIndex108 = 0x6C;
    public static int viewAttrIndex79 = 0x4F;
    public static int afterListAttrIndex17 = 0x11;
    public static int afterListAttrIndex95 = 0x5F;
    public static int compoundAttrIndex4 = 0x4;
    public static int compoundAttrIndex62 = 0x3E;
    public static int afterTabLayoutSecondAttrIndex11 = 0xB;
    public static int afterThemeAttrIndex56 = 0x38;
    public static int afterThemeAttrIndex109 = 0x6D;
    public static int viewAttrIndex80 = 0x50;
    public static int afterListAttrIndex18 = 0x12;
    public static int afterListAttrIndex96 = 0x60;
    public static int compoundAttrIndex5 = 0x5;
    public static int compoundAttrIndex64 = 0x40;
    public static int afterThemeAttrIndex57 = 0x39;
    public static int afterThemeAttrIndex111 = 0x6F;
    public static int viewAttrIndex81 = 0x51;
    public static int afterListAttrIndex19 = 0x13;
    public static int afterListAttrIndex97 = 0x61;
    public static int compoundAttrIndex6 = 0x6;
    public static int compoundAttrIndex65 = 0x41;
    public static int afterThemeAttrIndex58 = 0x3A;
    public static int afterThemeAttrIndex112 = 0x70;
    public static int viewAttrIndex82 = 0x52;
    public static int afterListAttrIndex20 = 0x14;
    public static int afterListAttrIndex98 = 0x62;
    public static int compoundAttrIndex7 = 0x7;
    public static int compoundAttrIndex66 = 0x42;
    /**
     * pagerAttrIndex0 through pagerAttrIndex4 cover every slot of the five-entry pagerAttrIds.
     * Position 0 there is 0x7f0400c6, the same id that imageAttrIds keeps at position 1.
     */
    public static int pagerAttrIndex0;
    public static int afterThemeAttrIndex59 = 0x3B;
    public static int afterThemeAttrIndex113 = 0x71;
    public static int viewAttrIndex83 = 0x53;
    public static int afterListAttrIndex21 = 0x15;
    public static int afterListAttrIndex100 = 0x64;
    public static int compoundAttrIndex8 = 0x8;
    /**
     * Against compoundAttrIds, position 67 holds 0x7f040212, the same id viewAttrIds keeps at
     * position 114. So compoundAttrIndex67 and viewAttrIndex114 name one id at two different
     * positions, and swapping them would read the wrong entry.
     */
    public static int compoundAttrIndex67 = 0x43;
    public static int pagerAttrIndex1 = 0x1;
    public static int afterThemeAttrIndex60 = 0x3C;
    public static int afterThemeAttrIndex114 = 0x72;
    public static int viewAttrIndex84 = 0x54;
    public static int afterListAttrIndex22 = 0x16;
    public static int afterListAttrIndex101 = 0x65;
    public static int compoundAttrIndex9 = 0x9;
    public static int compoundAttrIndex68 = 0x44;
    public static int pagerAttrIndex2 = 0x2;
    public static int afterThemeAttrIndex61 = 0x3D;
    public static int afterThemeAttrIndex116 = 0x74;
    public static int viewAttrIndex85 = 0x55;
    public static int afterListAttrIndex23 = 0x17;
    public static int afterListAttrIndex102 = 0x66;
    public static int compoundAttrIndex10 = 0xA;
    public static int compoundAttrIndex69 = 0x45;
    public static int pagerAttrIndex3 = 0x3;
    public static int afterThemeAttrIndex62 = 0x3E;
    public static int afterThemeAttrIndex117 = 0x75;
    public static int viewAttrIndex86 = 0x56;
    public static int afterListAttrIndex24 = 0x18;
    public static int afterListAttrIndex103 = 0x67;
    public static int compoundAttrIndex11 = 0xB;
    /**
     * compoundAttrIndex71 is the highest compound index. compoundAttrIds has 72 entries, so 71 is
     * its last slot, holding 0x7f040234.
     */
    public static int compoundAttrIndex71 = 0x47;
    public static int pagerAttrIndex4 = 0x4;
    public static int afterThemeAttrIndex63 = 0x3F;
    public static int afterThemeAttrIndex118 = 0x76;
    public static int viewAttrIndex87 = 0x57;
    public static int afterListAttrIndex25 = 0x19;
    public static int afterListAttrIndex104 = 0x68;
    public static int compoundAttrIndex12 = 0xC;
    public static int afterThemeAttrIndex64 = 0x40;
    public static int afterThemeAttrIndex119 = 0x77;
    public static int viewAttrIndex88 = 0x58;
    public static int afterListAttrIndex26 = 0x1A;
    public static int afterListAttrIndex105 = 0x69;
    public static int compoundAttrIndex13 = 0xD;
    public static int afterThemeAttrIndex65 = 0x41;
    public static int afterThemeAttrIndex120 = 0x78;
    public static int viewAttrIndex89 = 0x59;
    public static int afterListAttrIndex28 = 0x1C;
    public static int afterListAttrIndex106 = 0x6A;
    public static int compoundAttrIndex15 = 0xF;
    /**
     * The afterButton indices run from 0 to 9 without a gap, although their declarations are
     * interleaved with other groups. Declaration order has no effect, since no field's initializer
     * reads another field.
     */
    public static int afterButtonAttrIndex0;
    public static int afterThemeAttrIndex66 = 0x42;
    public static int afterThemeAttrIndex121 = 0x79;
    public static int viewAttrIndex90 = 0x5A;
    public static int afterListAttrIndex29 = 0x1D;
    public static int afterListAttrIndex107 = 0x6B;
    public static int compoundAttrIndex16 = 0x10;
    public static int afterButtonAttrIndex1 = 0x1;
    public static int afterThemeAttrIndex67 = 0x43;
    public static int afterThemeAttrIndex122 = 0x7A;
    public static int viewAttrIndex91 = 0x5B;
    public static int afterListAttrIndex30 = 0x1E;
    public static int compoundAttrIndex17 = 0x11;
    public static int afterButtonAttrIndex2 = 0x2;
    public static int afterThemeAttrIndex68 = 0x44;
    public static int afterThemeAttrIndex123 = 0x7B;
    public static int viewAttrIndex92 = 0x5C;
    public static int afterListAttrIndex31 = 0x1F;
    /**
     * The afterListSecond indices start at 15 and run to 24, then 27 and 28. No field names
     * positions 0 to 14, 25 or 26.
     */
    public static int afterListSecondAttrIndex15 = 0xF;
    public static int compoundAttrIndex18 = 0x12;
    public static int afterButtonAttrIndex3 = 0x3;
    public static int afterThemeAttrIndex69 = 0x45;
    public static int viewAttrIndex93 = 0x5D;
    public static int afterListAttrIndex32 = 0x20;
    public static int afterListSecondAttrIndex16 = 0x10;
    public static int compoundAttrIndex19 = 0x13;
    public static int afterButtonAttrIndex4 = 0x4;
    public static int afterThemeAttrIndex70 = 0x46;
    /**
     * Against viewAttrIds, position 0 holds 0x10100c4. Position 6, given by viewAttrIndex6, holds
     * 0x10100dc, because six lower ids come before it in that sorted array. Only some view
     * positions have a named index; the rest cannot be reached by name from this class.
     */
    public static int viewAttrIndex0;
    public static int viewAttrIndex94 = 0x5E;
    public static int afterListAttrIndex33 = 0x21;
    public static int afterListSecondAttrIndex17 = 0x11;
    public static int compoundAttrIndex22 = 0x16;
    public static int afterButtonAttrIndex5 = 0x5;
    public static int afterThemeAttrIndex71 = 0x47;
    public static int viewAttrIndex6 = 0x6;
    public static int viewAttrIndex95 = 0x5F;
    public static int afterListAttrIndex34 = 0x22;
    public static int afterListSecondAttrIndex18 = 0x12;
    public static int compoundAttrIndex23 = 0x17;
    public static int afterButtonAttrIndex6 = 0x6;
    public static int afterThemeAttrIndex72 = 0x48;
    public static int viewAttrIndex14 = 0xE;
    public static int viewAttrIndex96 = 0x60;
    public static int afterListAttrIndex54 = 0x36;
    public static int afterListSecondAttrIndex19 = 0x13;
    public static int compoundAttrIndex24 = 0x18;
    public static int afterButtonAttrIndex7 = 0x7;
    public static int afterThemeAttrIndex73 = 0x49;
    public static int viewAttrIndex15 = 0xF;
    public static int viewAttrIndex97 = 0x61;
    public static int afterListAttrIndex55 = 0x37;
    public static int afterListSecondAttrIndex20 = 0x14;
    public static int compoundAttrIndex25 = 0x19;
    public static int afterButtonAttrIndex8 = 0x8;
    public static int afterThemeAttrIndex74 = 0x4A;
    public static int viewAttrIndex16 = 0x10;
    public static int viewAttrIndex98 = 0x62;
    public static int afterListAttrIndex56 = 0x38;
    public static int afterListSecondAttrIndex21 = 0x15;
    public static int compoundAttrIndex26 = 0x1A;
    public static int afterButtonAttrIndex9 = 0x9;
    public static int afterThemeAttrIndex75 = 0x4B;
    public static int viewAttrIndex17 = 0x11;
    public static int viewAttrIndex99 = 0x63;
    public static int afterListAttrIndex57 = 0x39;
    public static int afterListSecondAttrIndex22 = 0x16;
    public static int compoundAttrIndex27 = 0x1B;
    public static int afterThemeAttrIndex0;
    public static int afterThemeAttrIndex76 = 0x4C;
    public static int viewAttrIndex22 = 0x16;
    public static int viewAttrIndex100 = 0x64;
    public static int afterListAttrIndex58 = 0x3A;
    public static int afterListSecondAttrIndex23 = 0x17;
    public static int compoundAttrIndex28 = 0x1C;
    public static int afterThemeAttrIndex1 = 0x1;
    public static int afterThemeAttrIndex77 = 0x4D;
    public static int viewAttrIndex25 = 0x19;
    public static int viewAttrIndex101 = 0x65;
    public static int afterListAttrIndex59 = 0x3B;
    public static int afterListSecondAttrIndex24 = 0x18;
    public static int compoundAttrIndex29 = 0x1D;
    /**
     * switchAttrIndex0 and switchAttrIndex1 cover both entries of switchAttrIds: 0x7f040258 at 0
     * and 0x7f04025b at 1.
     */
    public static int switchAttrIndex0;
    public static int afterThemeAttrIndex2 = 0x2;
    public static int afterThemeAttrIndex78 = 0x4E;
    public static int viewAttrIndex26 = 0x1A;
    public static int viewAttrIndex102 = 0x66;
    public static int afterListAttrIndex60 = 0x3C;
    public static int afterListSecondAttrIndex27 = 0x1B;
    public static int compoundAttrIndex30 = 0x1E;
    public static int switchAttrIndex1 = 0x1;
    public static int afterThemeAttrIndex3 = 0x3;
    public static int afterThemeAttrIndex79 = 0x4F;
    public static int viewAttrIndex27 = 0x1B;
    public static int viewAttrIndex103 = 0x67;
    public static int afterListAttrIndex64 = 0x40;
    public static int afterListSecondAttrIndex28 = 0x1C;
    public static int compoundAttrIndex31 = 0x1F;
    public static int afterThemeAttrIndex4 = 0x4;
    public static int afterThemeAttrIndex80 = 0x50;
    public static int viewAttrIndex34 = 0x22;
    public static int viewAttrIndex104 = 0x68;
    public static int afterListAttrIndex65 = 0x41;
    public static int compoundAttrIndex32 = 0x20;
    public static int afterThemeAttrIndex5 = 0x5;
    public static int afterThemeAttrIndex81 = 0x51;
    public static int viewAttrIndex35 = 0x23;
    public static int viewAttrIndex105 = 0x69;
    public static int afterListAttrIndex66 = 0x42;
    /**
     * The afterListThird indices run from 0 to 10 with no gaps, eleven fields in all.
     */
    public static int afterListThirdAttrIndex0;
    public static int compoundAttrIndex33 = 0x21;
    public static int afterThemeAttrIndex6 = 0x6;
    public static int afterThemeAttrIndex82 = 0x52;
    public static int viewAttrIndex36 = 0x24;
    public static int viewAttrIndex106 = 0x6A;
    public static int afterListAttrIndex67 = 0x43;
    public static int afterListThirdAttrIndex1 = 0x1;
    public static int compoundAttrIndex34 = 0x22;
    public static int afterThemeAttrIndex7 = 0x7;
    public static int afterThemeAttrIndex83 = 0x53;
    public static int viewAttrIndex55 = 0x37;
    public static int viewAttrIndex107 = 0x6B;
    public static int afterListAttrIndex68 = 0x44;
    public static int afterListThirdAttrIndex2 = 0x2;
    public static int compoundAttrIndex37 = 0x25;
    public static int afterThemeAttrIndex8 = 0x8;
    public static int afterThemeAttrIndex84 = 0x54;
    public static int viewAttrIndex56 = 0x38;
    public static int viewAttrIndex108 = 0x6C;
    public static int afterListAttrIndex69 = 0x45;
    public static int afterListThirdAttrIndex3 = 0x3;
    public static int compoundAttrIndex38 = 0x26;
    public static int afterThemeAttrIndex13 = 0xD;
    public static int afterThemeAttrIndex85 = 0x55;
    public static int viewAttrIndex57 = 0x39;
    public static int viewAttrIndex109 = 0x6D;
    public static int afterListAttrIndex70 = 0x46;
    public static int afterListThirdAttrIndex4 = 0x4;
    public static int compoundAttrIndex39 = 0x27;
    public static int afterThemeAttrIndex14 = 0xE;
    public static int afterThemeAttrIndex86 = 0x56;
    public static int viewAttrIndex58 = 0x3A;
    public static int viewAttrIndex110 = 0x6E;
    public static int afterListAttrIndex71 = 0x47;
    public static int afterListThirdAttrIndex5 = 0x5;
    public static int compoundAttrIndex40 = 0x28;
    /**
     * The grid indices are 0, 1, 3 and 4, with no field for 2. Against the five-entry gridAttrIds,
     * position 2 (0x7f0401f7) has no named index, while position 4 is the last entry, 0x7f0403b5.
     */
    public static int gridAttrIndex0;
    public static int afterThemeAttrIndex15 = 0xF;
    public static int afterThemeAttrIndex87 = 0x57;
    public static int viewAttrIndex59 = 0x3B;
    public static int viewAttrIndex111 = 0x6F;
    public static int afterListAttrIndex72 = 0x48;
    public static int afterListThirdAttrIndex6 = 0x6;
    public static int compoundAttrIndex41 = 0x29;
    public static int gridAttrIndex1 = 0x1;
    public static int afterThemeAttrIndex16 = 0x10;
    public static int afterThemeAttrIndex88 = 0x58;
    public static int viewAttrIndex60 = 0x3C;
    public static int viewAttrIndex112 = 0x70;
    public static int afterListAttrIndex73 = 0x49;
    public static int afterListThirdAttrIndex7 = 0x7;
    public static int compoundAttrIndex42 = 0x2A;
    public static int gridAttrIndex3 = 0x3;
    public static int afterThemeAttrIndex17 = 0x11;
    public static int afterThemeAttrIndex89 = 0x59;
    public static int viewAttrIndex61 = 0x3D;
    public static int viewAttrIndex113 = 0x71;
    public static int afterListAttrIndex74 = 0x4A;
    public static int afterListThirdAttrIndex8 = 0x8;
    public static int compoundAttrIndex43 = 0x2B;
    public static int gridAttrIndex4 = 0x4;
    public static int afterThemeAttrIndex18 = 0x12;
    public static int afterThemeAttrIndex90 = 0x5A;
    public static int viewAttrIndex62 = 0x3E;
    /**
     * viewAttrIndex114 is the highest view index. viewAttrIds holds 115 ids (seven rows of 16 plus
     * 3), so this field addresses its last slot, 0x7f040212. An id appended after that slot would
     * need a new field with value 115 (0x73).
     */
    public static int viewAttrIndex114 = 0x72;
    public static int afterListAttrIndex75 = 0x4B;
    public static int afterListThirdAttrIndex9 = 0x9;
    public static int compoundAttrIndex44 = 0x2C;
    public static int afterThemeAttrIndex19 = 0x13;
    public static int afterThemeAttrIndex91 = 0x5B;
    public static int viewAttrIndex63 = 0x3F;
    public static int afterListAttrIndex76 = 0x4C;
    public static int afterListThirdAttrIndex10 = 0xA;
    public static int compoundAttrIndex45 = 0x2D;
    /**
     * imageAttrIndex0 and imageAttrIndex1 cover both entries of imageAttrIds.
     */
    public static int imageAttrIndex0;
    public static int afterThemeAttrIndex20 = 0x14;
    public static int afterThemeAttrIndex92 = 0x5C;
    public static int viewAttrIndex64 = 0x40;
    public static int afterListAttrIndex77 = 0x4D;
    public static int compoundAttrIndex46 = 0x2E;
    public static int imageAttrIndex1 = 0x1;
    public static int afterThemeAttrIndex21 = 0x15;
    public static int afterThemeAttrIndex93 = 0x5D;
    public static int viewAttrIndex65 = 0x41;
    public static int afterListAttrIndex78 = 0x4E;
    public static int compoundAttrIndex47 = 0x2F;
    public static int afterThemeAttrIndex22 = 0x16;
    public static int afterThemeAttrIndex94 = 0x5E;
    public static int viewAttrIndex66 = 0x42;
    public static int afterListAttrIndex0;
    public static int afterListAttrIndex79 = 0x4F;
    public static int compoundAttrIndex48 = 0x30;
    public static int afterThemeAttrIndex23 = 0x17;
    public static int afterThemeAttrIndex95 = 0x5F;
    public static int viewAttrIndex67 = 0x43;
    public static int afterListAttrIndex1 = 0x1;
    public static int afterListAttrIndex80 = 0x50;
    public static int compoundAttrIndex49 = 0x31;
    public static int afterThemeAttrIndex24 = 0x18;
    public static int afterThemeAttrIndex96 = 0x60;
    public static int viewAttrIndex68 = 0x44;
    public static int afterListAttrIndex2 = 0x2;
    public static int afterListAttrIndex81 = 0x51;
    public static int compoundAttrIndex50 = 0x32;
    /**
     * The afterTabLayoutSecond indices run from 0 to 11 with no gaps, twelve fields in all.
     */
    public static int afterTabLayoutSecondAttrIndex0;
    public static int afterThemeAttrIndex25 = 0x19;
    public static int afterThemeAttrIndex97 = 0x61;
    public static int viewAttrIndex69 = 0x45;
    public static int afterListAttrIndex3 = 0x3;
    public static int afterListAttrIndex82 = 0x52;
    public static int compoundAttrIndex51 = 0x33;
    public static int afterTabLayoutSecondAttrIndex1 = 0x1;
    public static int afterThemeAttrIndex26 = 0x1A;
    public static int afterThemeAttrIndex98 = 0x62;
    public static int viewAttrIndex70 = 0x46;
    public static int afterListAttrIndex4 = 0x4;
    public static int afterListAttrIndex83 = 0x53;
    public static int compoundAttrIndex52 = 0x34;
    public static int afterTabLayoutSecondAttrIndex2 = 0x2;
    public static int afterThemeAttrIndex28 = 0x1C;
    public static int afterThemeAttrIndex99 = 0x63;
    public static int viewAttrIndex71 = 0x47;
    public static int afterListAttrIndex5 = 0x5;
    public static int afterListAttrIndex85 = 0x55;
    public static int compoundAttrIndex53 = 0x35;
    public static int afterTabLayoutSecondAttrIndex3 = 0x3;
    /**
     * Ten consecutive ids in ascending order. Because every non-empty array here is sorted, an
     * added id belongs at its sorted place, and every index field naming a later position in that
     * array then has to grow by one.
     */
    public static int[] themeAttrIds = {
        0x7f040083, 0x7f040084, 0x7f040085, 0x7f040086, 0x7f040087, 0x7f040088, 0x7f040089, 0x7f04008a, 0x7f04008b, 0x7f04008c
    };
    /**
     * Each empty initializer creates its own zero-length array. These empty fields are therefore
     * distinct objects that compare unequal with ==, and reading any position in one throws
     * ArrayIndexOutOfBoundsException.
     */
    public static int[] emptyAttrIdsAfterTheme = {};
    /**
     * 115 ids in ascending order, so the ids below 0x7f000000 come first and the 0x7f0... ids
     * follow. Positions are zero-based and the rows hold 16 ids each, so the third row starts at
     * position 32 and the short last row holds positions 112 to 114.
     */
    public static int[] viewAttrIds = {
        0x10100c4, 0x10100d5, 0x10100d6, 0x10100d7, 0x10100d8, 0x10100d9, 0x10100dc, 0x10100f4, 0x10100f5, 0x10100f6, 0x10100f7, 0x10100f8, 0x10100f9, 0x10100fa, 0x101011f, 0x1010120,
        0x101013f, 0x1010140, 0x10103b3, 0x10103b4, 0x10103b5, 0x10103b6, 0x1010440, 0x101053b, 0x101053c, 0x7f040056, 0x7f040057, 0x7f040058, 0x7f04008d, 0x7f040096, 0x7f040097, 0x7f040098,
        0x7f040099, 0x7f04009a, 0x7f0400c1, 0x7f0400c4, 0x7f0400c5, 0x7f040136, 0x7f040137, 0x7f040138, 0x7f040139, 0x7f04013a, 0x7f04013b, 0x7f04013c, 0x7f04013d, 0x7f04013e, 0x7f04013f, 0x7f040140,
        0x7f040141, 0x7f040142, 0x7f040144, 0x7f040145, 0x7f040146, 0x7f040147, 0x7f040148, 0x7f04019e, 0x7f0401cf, 0x7f0401d5, 0x7f0401d6, 0x7f0401d7, 0x7f0401d8, 0x7f0401d9, 0x7f0401da, 0x7f0401db,
        0x7f0401dc, 0x7f0401dd, 0x7f0401de, 0x7f0401df, 0x7f0401e0, 0x7f0401e1, 0x7f0401e2, 0x7f0401e3, 0x7f0401e4, 0x7f0401e5, 0x7f0401e6, 0x7f0401e7, 0x7f0401e8, 0x7f0401e9, 0x7f0401ea, 0x7f0401eb,
        0x7f0401ec, 0x7f0401ed, 0x7f0401ee, 0x7f0401ef, 0x7f0401f0, 0x7f0401f1, 0x7f0401f2, 0x7f0401f3, 0x7f0401f4, 0x7f0401f5, 0x7f0401f6, 0x7f0401f7, 0x7f0401f8, 0x7f0401f9, 0x7f0401fa, 0x7f0401fb,
        0x7f0401fc, 0x7f0401fd, 0x7f0401fe, 0x7f0401ff, 0x7f040200, 0x7f040201, 0x7f040202, 0x7f040204, 0x7f040205, 0x7f040206, 0x7f040207, 0x7f040208, 0x7f040209, 0x7f04020a, 0x7f04020b, 0x7f04020c,
        0x7f04020f, 0x7f040210, 0x7f040212
    };
    /**
     * Four consecutive ids, 0x7f0402c0 to 0x7f0402c3, at positions 0 to 3.
     */
    public static int[] dialogAttrIds = { 0x7f0402c0, 0x7f0402c1, 0x7f0402c2, 0x7f0402c3 };
    /**
     * Two ids, at positions 0 and 1.
     */
    public static int[] listAttrIds = { 0x7f0400c7, 0x7f040286 };
    public static int[] emptyAttrIdsAfterList = {};
    public static int[] emptyAttrIdsAfterListSecond = {};
    public static int[] emptyAttrIdsAfterListThird = {};
    /**
     * Eleven consecutive ids: 0x169 − 0x15f + 1 = 11, so the valid positions are 0 to 10.
     */
    public static int[] toolbarAttrIds = {
        0x7f04015f, 0x7f040160, 0x7f040161, 0x7f040162, 0x7f040163, 0x7f040164, 0x7f040165, 0x7f040166, 0x7f040167, 0x7f040168, 0x7f040169
    };
    /**
     * The nine empty arrays after toolbarAttrIds are separate objects, so giving one of them
     * entries leaves the others at length 0.
     */
    public static int[] emptyAttrIdsAfterToolbar = {};
    public static int[] emptyAttrIdsAfterToolbarSecond = {};
    public static int[] emptyAttrIdsAfterToolbarThird = {};
    public static int[] emptyAttrIdsAfterToolbarFourth = {};
    public static int[] emptyAttrIdsAfterToolbarFifth = {};
    public static int[] emptyAttrIdsAfterToolbarSixth = {};
    public static int[] emptyAttrIdsAfterToolbarSeventh = {};
    public static int[] emptyAttrIdsAfterToolbarEighth = {};
    public static int[] emptyAttrIdsAfterToolbarNinth = {};
    /**
     * 72 ids. The first 68 all appear in viewAttrIds in the same order; the last four (0x7f04022c,
     * 0x7f04022e, 0x7f040233, 0x7f040234) do not. Because some view ids are left out, shared ids
     * move: 0x10100f4 sits at view position 7 but compound position 1.
     */
    public static int[] compoundAttrIds = {
        0x10100c4, 0x10100f4, 0x10100f5, 0x10100f7, 0x10100f8, 0x10100f9, 0x10100fa, 0x10103b5, 0x10103b6, 0x7f040056, 0x7f040057, 0x7f040058, 0x7f04008d, 0x7f0400c4, 0x7f0400c5,
        0x7f04019e, 0x7f0401d5, 0x7f0401d6, 0x7f0401d7, 0x7f0401d8, 0x7f0401d9, 0x7f0401da, 0x7f0401db, 0x7f0401dc, 0x7f0401dd, 0x7f0401de, 0x7f0401df, 0x7f0401e0, 0x7f0401e1,
        0x7f0401e2, 0x7f0401e3, 0x7f0401e4, 0x7f0401e5, 0x7f0401e6, 0x7f0401e7, 0x7f0401e8, 0x7f0401e9, 0x7f0401ea, 0x7f0401eb, 0x7f0401ec, 0x7f0401ed, 0x7f0401ee, 0x7f0401ef,
        0x7f0401f0, 0x7f0401f1, 0x7f0401f2, 0x7f0401f3, 0x7f0401f4, 0x7f0401f5, 0x7f0401f6, 0x7f0401f8, 0x7f0401f9, 0x7f0401fa, 0x7f0401fb, 0x7f0401fc, 0x7f0401fd, 0x7f0401fe,
        0x7f0401ff, 0x7f040200, 0x7f040201, 0x7f040202, 0x7f040204, 0x7f040205, 0x7f040206, 0x7f040207, 0x7f040208, 0x7f040209, 0x7f04020a, 0x7f04020b, 0x7f04020c, 0x7f04020f,
        0x7f040212, 0x7f04022c, 0x7f04022e, 0x7f040233, 0x7f040234
    };
    /**
     * Six consecutive ids, 0x7f040235 to 0x7f04023a, at positions 0 to 5.
     */
    public static int[] buttonAttrIds = {
        0x7f040235, 0x7f040236, 0x7f040237, 0x7f040238, 0x7f040239, 0x7f04023a
    };
    /**
     * A zero-length array, so every index read from it throws ArrayIndexOutOfBoundsException.
     */
    public static int[] emptyAttrIdsAfterButton = {};
    /**
     * Eight consecutive ids: 0x243 − 0x23c + 1 = 8, so positions 0 to 7.
     */
    public static int[] spinnerAttrIds = {
        0x7f04023c, 0x7f04023d, 0x7f04023e, 0x7f04023f, 0x7f040240, 0x7f040241, 0x7f040242, 0x7f040243
    };
    public static int[] switchAttrIds = {
        0x7f040258, 0x7f04025b
    };
    public static int[] emptyAttrIdsAfterSwitch = {};
    /**
     * Six ids. 0x7f0401cf sits here at position 2 and in viewAttrIds at position 56. 0x7f040246
     * sits here at position 4 and in gridAttrIds at position 3.
     */
    public static int[] textAttrIds = {
        0x7f04003c, 0x7f0400d9, 0x7f0401cf, 0x7f04023b, 0x7f040246, 0x7f040306
    };
    /**
     * Two ids, at positions 0 and 1.
     */
    public static int[] checkBoxAttrIds = {
        0x7f0400e9, 0x7f0401d0
    };
    /**
     * Three consecutive ids, 0x7f04034c to 0x7f04034e.
     */
    public static int[] seekBarAttrIds = {
        0x7f04034c, 0x7f04034d, 0x7f04034e
    };
    /**
     * Two non-adjacent ids, still kept in ascending order.
     */
    public static int[] ratingBarAttrIds = {
        0x7f04009d, 0x7f04034b
    };
    public static int[] emptyAttrIdsAfterRatingBar = {};
    /**
     * Five ids mixing both numeric ranges in ascending order. 0x10100dc here at position 0 is the
     * id that viewAttrIds holds at position 6, the value of viewAttrIndex6.
     */
    public static int[] gridAttrIds = {
        0x10100dc, 0x101031f, 0x7f0401f7, 0x7f040246, 0x7f0403b5
    };
    /**
     * 0x10100d0 is at position 0 and 0x7f0400c6 at position 1. pagerAttrIds keeps that second id
     * at position 0 instead.
     */
    public static int[] imageAttrIds = {
        0x10100d0, 0x7f0400c6
    };
    /**
     * A single entry, so 0 is the only position that reads without an exception.
     */
    public static int[] tabLayoutAttrIds = {
        0x7f0400f0
    };
    public static int[] emptyAttrIdsAfterTabLayout = {};
    public static int[] emptyAttrIdsAfterTabLayoutSecond = {};
    public static int[] emptyAttrIdsAfterTabLayoutThird = {};
    /**
     * The pager indices already reach every slot here, so an added id would need a new
     * pagerAttrIndex5 with value 0x5.
     */
    public static int[] pagerAttrIds = {
        0x7f0400c6, 0x7f0402c5, 0x7f0402c6, 0x7f0402c7, 0x7f0402c8
    };
    /**
     * A zero-length array that no index field can read without an exception.
     */
    public static int[] emptyAttrIdsAfterPager = {};
    /**
     * The single id 0x7f0400c1 also sits in viewAttrIds at position 34, the value of
     * viewAttrIndex34 (0x22 = 34).
     */
    public static int[] frameAttrIds = {
        0x7f0400c1
    };
}
