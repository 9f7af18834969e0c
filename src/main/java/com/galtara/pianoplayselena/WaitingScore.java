/*
 * Stores a second score in the same shape as FourteenCaratsScore: four masks that each zero one of
 * four positions, a sequence of references to them, a list of integer values and a list of lyric
 * syllables. All data are fixed at class initialization and nothing here reads or combines them.
 */
package com.galtara.pianoplayselena;

/**
 * Field names match FourteenCaratsScore exactly, so a type implementing both interfaces must
 * qualify each use, e.g. WaitingScore.pitches, because an unqualified name is ambiguous and fails
 * to compile; as interface fields they are implicitly public, static and final, with only the
 * references final.
 */
public interface WaitingScore {
    /**
     * These masks equal FourteenCaratsScore's in content but are separate array objects, so
     * writing an element of one set leaves the other unchanged. In each, the 0 sits at the index
     * in the name, e.g. maskSkip1 is {1,0,1,1}.
     */
    static int[] maskSkip0 = new int[] {0,1,1,1};
    static int[] maskSkip1 = new int[] {1,0,1,1};
    static int[] maskSkip2 = new int[] {1,1,0,1};
    static int[] maskSkip3 = new int[] {1,1,1,0};

    /**
     * Each row is one of the four maskSkip arrays by reference, not a copy, so a write through any
     * row, say maskSequence[3][0], changes maskSkip3 and every other row that points at it.
     */
    static int[][] maskSequence = new int[][] {
            maskSkip0, maskSkip2, maskSkip3, maskSkip3, maskSkip2, maskSkip1, maskSkip2, maskSkip2, maskSkip2,
            maskSkip1, maskSkip0, maskSkip1, maskSkip1, maskSkip0, maskSkip2, maskSkip3, maskSkip2,
            maskSkip2, maskSkip1, maskSkip0, maskSkip1, maskSkip1, maskSkip0, maskSkip2, maskSkip2, maskSkip3,
            maskSkip3, maskSkip1, maskSkip2, maskSkip3, maskSkip3, maskSkip2, maskSkip2, maskSkip0, maskSkip1,
            maskSkip2, maskSkip2, maskSkip3, maskSkip3, maskSkip2, maskSkip3, maskSkip3, maskSkip2, maskSkip2,
            maskSkip2, maskSkip1, maskSkip3, maskSkip3, maskSkip2, maskSkip2, maskSkip3, maskSkip3, maskSkip2,
            maskSkip2, maskSkip2, maskSkip1, maskSkip3, maskSkip1, maskSkip2, maskSkip0, maskSkip3, maskSkip3,
            maskSkip3, maskSkip2, maskSkip1, maskSkip2, maskSkip2, maskSkip2, maskSkip0, maskSkip2, maskSkip2,
            maskSkip3, maskSkip2, maskSkip1, maskSkip3, maskSkip3, maskSkip3, maskSkip2, maskSkip1, maskSkip2,
            maskSkip2, maskSkip2, maskSkip1, maskSkip0, maskSkip2, maskSkip2, maskSkip3, maskSkip2, maskSkip1,
            maskSkip3, maskSkip3, maskSkip2, maskSkip1, maskSkip0, maskSkip0, maskSkip1, maskSkip2, maskSkip1,
            maskSkip2, maskSkip3, maskSkip3, maskSkip2, maskSkip2, maskSkip1, maskSkip3, maskSkip3, maskSkip2,
            maskSkip2, maskSkip3, maskSkip2, maskSkip2, maskSkip1, maskSkip3, maskSkip2, maskSkip1, maskSkip0,
            maskSkip3, maskSkip2, maskSkip1, maskSkip0, maskSkip3, maskSkip2, maskSkip1, maskSkip0, maskSkip3,
            maskSkip3, maskSkip2, maskSkip2, maskSkip3, maskSkip2, maskSkip2, maskSkip1, maskSkip3, maskSkip2,
            maskSkip1, maskSkip0, maskSkip3, maskSkip2, maskSkip1, maskSkip0, maskSkip3, maskSkip2, maskSkip1,
            maskSkip0, maskSkip3, maskSkip3, maskSkip2, maskSkip2, maskSkip1, maskSkip2, maskSkip3, maskSkip2,
            maskSkip1, maskSkip0, maskSkip3, maskSkip3, maskSkip2, maskSkip2, maskSkip1, maskSkip2, maskSkip3,
            maskSkip2, maskSkip1, maskSkip0, maskSkip1, maskSkip0, maskSkip1, maskSkip3, maskSkip3, maskSkip2,
            maskSkip2, maskSkip3, maskSkip2, maskSkip2, maskSkip1, maskSkip3, maskSkip2, maskSkip1, maskSkip0,
            maskSkip3, maskSkip2, maskSkip1, maskSkip0, maskSkip3, maskSkip2, maskSkip1, maskSkip0
    };

    /**
     * Values are drawn only from 32, 35, 37, 39, 40, 42 and 44; the lowest, 32, is also the
     * highest value in FourteenCaratsScore.pitches. The trailing comma is legal Java and adds no
     * element.
     */
    static int[] pitches = new int[] {
            32, 39, 39, 39, 39, 37, 37, 37, 37, 37, 35, 37, 37, 35, 39, 42, 37, 37, 37, 35, 37, 37, 35, 39, 39, 39,
            39, 37, 39, 39, 39, 39, 39, 35, 40, 40, 40, 40, 40, 37, 40, 40, 40, 40, 40, 37, 39, 39, 39, 39, 40, 40, 40,
            40, 40, 37, 40, 39, 37, 35, 39, 39, 39, 35, 32, 39, 39, 39, 35, 40, 40, 42, 40, 39, 39, 39, 39, 35, 32, 39,
            39, 39, 35, 32, 40, 40, 42, 40, 39, 40, 40, 39, 37, 35, 35, 37, 39, 37, 39, 40, 40, 40, 40, 39, 44, 44, 44,
            44, 44, 44, 44, 42, 39, 37, 35, 32, 39, 37, 35, 32, 39, 37, 35, 32, 44, 44, 44, 44, 44, 44, 44, 42, 39, 37,
            35, 32, 39, 37, 35, 32, 39, 37, 35, 32, 44, 44, 44, 44, 44, 44, 44, 42, 39, 37, 44, 44, 44, 44, 44, 44, 44,
            42, 39, 37, 39, 37, 39, 44, 44, 44, 44, 44, 44, 44, 42, 39, 37, 35, 32, 39, 37, 35, 32, 39, 37, 35, 32,
    };

    /**
     * A trailing hyphen marks a syllable whose word goes on in the next entry, as "WAIT-" then
     * "ING". Each repeated "[ READY ]" is its own element and keeps its brackets and spaces, and
     * the list ends with "GREAT!"; the trailing comma adds no element.
     */
    static String[] lyricSyllables = new String[] {
            "YOU","AIN'T","GOT-","TA","WOR-","RY","IT'S","AN","O-","PEN","IN-","VI-","TA-","TION",
            "I'LL","BE","SIT-","TING","RIGHT","HERE","REAL","PA-","TIENT","ALL","DAY","ALL","NIGHT",
            "I'LL","BE","WAIT-","ING","STAND-","BY","CAN'T","STOP","BE-","CAUSE","I","LOVE","IT",
            "HATE","THE","WAY","I","LOVE","YOU","ALL","DAY","ALL","NIGHT","MAY-","BE","I'M","AD-",
            "DIC-","TED","FOR","LIFE","NO","LIE","I'M","NOT","TOO","SHY","TO","SHOW","I","LOVE","YOU",
            "I","GOT","NO","RE-","GRETS","I","LOVE","YOU","MUCH","TOO","MUCH","TO","HIDE","YOU",
            "THIS","LOVE","AIN'T","FIN-","ISHED","YET","THIS","LOVE","AIN'T","FIN-","ISHED","YET",
            "SO","BA-","BY","WHEN-","E-","VER","YOU'RE","REA-","DY","WHEN","YOU'RE","REA-","DY",
            "COME","AND","GET","IT","NAA-","NA-","NAA-","NA","NAA-","NA-","NAA-","NA","NAA-","NA-",
            "NAA-","NA","WHEN","YOU'RE","REA-","DY","COME","AND","GET","IT",
            "NAA-","NA-","NAA-","NA","NAA-","NA-","NAA-","NA","NAA-","NA-","NAA-","NA","WHEN",
            "YOU'RE","[ READY ]","[ READY ]",
            "[ READY ]","[ READY ]","[ READY ]","[ READY ]","[ READY ]","[ READY ]","WHEN","YOU'RE","[ READY ]","[ READY ]","[ READY ]",
            "[ READY ]","[ READY ]","[ READY ]","[ READY ]","[ READY ]","[ READY ]","[ READY ]","[ READY ]",
            "WHEN","YOU'RE","REA-","DY","COME","AND","GET","IT",
            "NAA-","NA-","NAA-","NA","NAA-","NA-","NAA-","NA","NAA-","NA-","NAA-","NA","GREAT!",
    };
}
