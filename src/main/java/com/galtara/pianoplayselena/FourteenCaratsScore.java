/*
 * Stores one score as constant arrays: four length-four masks that each zero out one position, a
 * long sequence of references to those masks, a list of integer values and a list of lyric
 * syllables. Nothing here reads or combines them, so callers index the arrays directly.
 */
package com.galtara.pianoplayselena;

/**
 * Every field of an interface is implicitly public, static and final, so the explicit static adds
 * nothing; final fixes only the array reference, and elements can still be overwritten at run
 * time.
 */
public interface FourteenCaratsScore {
    /**
     * Each maskSkipN has a 0 at index N and 1 at the other three indices, e.g. maskSkip0 is
     * {0,1,1,1} and maskSkip3 is {1,1,1,0}.
     */
    static int[] maskSkip0 = new int[] {0,1,1,1};
    static int[] maskSkip1 = new int[] {1,0,1,1};
    static int[] maskSkip2 = new int[] {1,1,0,1};
    static int[] maskSkip3 = new int[] {1,1,1,0};

    /**
     * Rows are the maskSkip arrays themselves, not copies, so assigning maskSequence[0][1] also
     * changes maskSkip0 and every other row that refers to it.
     */
    static int[][] maskSequence = new int[][] {
            maskSkip0, maskSkip2, maskSkip2, maskSkip3, maskSkip2, maskSkip1, maskSkip1, maskSkip3, maskSkip2,
            maskSkip2, maskSkip1, maskSkip1, maskSkip0, maskSkip1, maskSkip2, maskSkip2, maskSkip1,
            maskSkip2, maskSkip3, maskSkip0, maskSkip1, maskSkip2, maskSkip2, maskSkip3, maskSkip2, maskSkip1,
            maskSkip1, maskSkip3, maskSkip1, maskSkip2, maskSkip0, maskSkip1, maskSkip1, maskSkip2, maskSkip3,
            maskSkip2, maskSkip2, maskSkip1, maskSkip3, maskSkip1, maskSkip2, maskSkip0, maskSkip3, maskSkip2,
            maskSkip2, maskSkip1, maskSkip3, maskSkip0, maskSkip0, maskSkip3, maskSkip2, maskSkip1, maskSkip1,
            maskSkip2, maskSkip0, maskSkip1, maskSkip3, maskSkip2, maskSkip0, maskSkip0, maskSkip1, maskSkip1,
            maskSkip3, maskSkip2, maskSkip1, maskSkip1, maskSkip0, maskSkip0, maskSkip1, maskSkip0, maskSkip0,
            maskSkip1, maskSkip1, maskSkip0, maskSkip0, maskSkip2, maskSkip1, maskSkip1, maskSkip2, maskSkip1,
            maskSkip1, maskSkip3, maskSkip2, maskSkip0, maskSkip1, maskSkip1, maskSkip0, maskSkip0, maskSkip2,
            maskSkip1, maskSkip1, maskSkip2, maskSkip1, maskSkip1, maskSkip3, maskSkip2, maskSkip0, maskSkip1,
            maskSkip1, maskSkip1, maskSkip2, maskSkip2, maskSkip1, maskSkip0, maskSkip2, maskSkip1, maskSkip3,
            maskSkip2, maskSkip1, maskSkip2, maskSkip2, maskSkip1, maskSkip0, maskSkip1, maskSkip2, maskSkip3,
            maskSkip2, maskSkip0, maskSkip0, maskSkip2, maskSkip1, maskSkip1, maskSkip2, maskSkip1, maskSkip1,
            maskSkip3, maskSkip1, maskSkip2, maskSkip0, maskSkip1, maskSkip3
    };

    /**
     * Values are drawn only from 25, 27, 28, 30 and 32; the trailing comma before the brace is
     * legal Java and adds no element.
     */
    static int[] pitches = new int[] {
            25, 30, 30, 30, 30, 30, 30, 32, 28, 28, 28, 28, 27, 28, 27, 27, 27, 27, 30, 25, 25, 30, 30, 30, 30, 30,
            30, 32, 28, 32, 28, 28, 28, 28, 32, 28, 28, 28, 28, 27, 27, 25, 28, 28, 28, 28, 30, 25, 25, 32, 30, 28, 28,
            30, 25, 25, 32, 30, 28, 28, 28, 28, 32, 30, 28, 28, 28, 28, 30, 28, 28, 28, 28, 28, 28, 30, 30, 30, 30, 30,
            30, 32, 28, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 32, 28, 28, 28, 28, 28, 28, 30, 30, 30, 30, 32, 30,
            28, 25, 30, 30, 30, 30, 30, 30, 32, 30, 28, 28, 30, 30, 30, 30, 30, 30, 32, 28, 32, 28, 28, 30,
    };

    /**
     * A trailing hyphen marks a syllable whose word goes on in the next entry, as "FOUR-" then
     * "TEEN"; bracketed entries such as "[ YOURS ]" keep their brackets and spaces.
     */
    static String[] lyricSyllables = new String[] {
            "I'M", "ON" ,"MY","FOUR-","TEEN","CA-","RATS","I'M","FOUR-","TEEN","CA-","RAT",
            "DO-","ING","IT","UP","LIKE","MI-","DAS", "MHM",
            "NOW","YOU","SAY","I","GOT","A","TOUCH",
            "SO","GOOD","SO","GOOD","MAKE","YOU","NE-","VER","WAN-","NA","LEAVE","SO",
            "DON'T","SO","DON'T","GON-","NA","WEAR","THAT","DRESS","YOU","LIKE","SKIN","TIGHT",
            "DO","MY","HAIR","UP","REAL","REAL","NICE","AND","SYN-","CO-","PATE","MY","SKIN",
            "TO","YOUR","HEART","BEAT-","ING","CAUSE",
            "I","JUST","WAN-","NA","LOOK","GOOD","FOR","YOU","GOOD","FOR","YOU","UH-","HUH",
            "I","JUST","WAN-","NA","LOOK","GOOD","FOR","YOU","GOOD","FOR","YOU","UH-","HUH",
            "LET","ME","SHOW","YOU","HOW","PROUD","I","AM","TO","BE",
            "[ YOURS ]","[ YOURS ]","[ YOURS ]",
            "LEAVE","THIS","DRESS","A","MESS","ON","THE","FLOOR", "STILL",
            "LOOK", "GOOD","FOR","YOU","GOOD","FOR","YOU","UH-","HUH", "UH-","HUH",
            "OH-","OHH", "GREAT!",
    };
}
