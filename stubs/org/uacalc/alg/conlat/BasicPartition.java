/*
 * Stand-in for the UACalc library (uacalc.jar), which no registry serves: the members that the
 * modules call, written from their callers.
 */
package org.uacalc.alg.conlat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** A partition of {0, ..., size - 1}, held as the least member of each element's block. */
public class BasicPartition {
    private final int[] representatives;

    /** Reads a block list such as "[[0, 1], [2, 3]]"; elements it leaves out stand alone. */
    public BasicPartition(String blocks, int size) {
        this(identity(size));
        for (String block : blocks.replace("[", "").replace(" ", "").split("]")) {
            List<Integer> members = new ArrayList<Integer>();
            for (String member : block.split(",")) {
                if (!member.isEmpty()) {
                    members.add(Integer.valueOf(member));
                }
            }
            if (!members.isEmpty()) {
                int least = Collections.min(members);
                for (int member : members) {
                    representatives[member] = least;
                }
            }
        }
    }

    BasicPartition(int[] representatives) {
        this.representatives = representatives;
    }

    static int[] identity(int size) {
        int[] identity = new int[size];
        for (int i = 0; i < size; i++) {
            identity[i] = i;
        }
        return identity;
    }

    int[] representatives() {
        return representatives.clone();
    }

    /** Whether each block of this partition lies inside a block of other. */
    boolean leq(BasicPartition other) {
        for (int i = 0; i < representatives.length; i++) {
            if (other.representatives[i] != other.representatives[representatives[i]]) {
                return false;
            }
        }
        return true;
    }

    /** The blocks, each ascending, ordered by their least members. */
    public int[][] getBlocks() {
        List<int[]> blocks = new ArrayList<int[]>();
        for (int least = 0; least < representatives.length; least++) {
            if (representatives[least] != least) {
                continue;
            }
            int count = 0;
            int[] block = new int[representatives.length];
            for (int i = least; i < representatives.length; i++) {
                if (representatives[i] == least) {
                    block[count++] = i;
                }
            }
            blocks.add(Arrays.copyOf(block, count));
        }
        return blocks.toArray(new int[0][]);
    }

    /** Every ordered pair [a, b] with a and b in one block, in lexicographic order. */
    public List<List<Integer>> getPairs() {
        List<List<Integer>> pairs = new ArrayList<List<Integer>>();
        for (int a = 0; a < representatives.length; a++) {
            for (int b = 0; b < representatives.length; b++) {
                if (representatives[a] == representatives[b]) {
                    pairs.add(Arrays.asList(a, b));
                }
            }
        }
        return pairs;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BasicPartition
                && Arrays.equals(representatives, ((BasicPartition) other).representatives);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(representatives);
    }

    @Override
    public String toString() {
        return Arrays.deepToString(getBlocks());
    }
}
