/*
 * Stand-in for the UACalc library (uacalc.jar), which no registry serves: the members that the
 * modules call, written from their callers.
 */
package org.uacalc.alg.op;

/**
 * An operation of the given arity on the set {0, ..., algSize - 1}. Operations subclasses it in
 * Python and binds intValueAt.
 */
public abstract class AbstractOperation {
    private final String name;
    private final int arity;
    private final int algSize;

    public AbstractOperation(String name, int arity, int algSize) {
        this.name = name;
        this.arity = arity;
        this.algSize = algSize;
    }

    public String symbol() {
        return name;
    }

    public int arity() {
        return arity;
    }

    public int getSetSize() {
        return algSize;
    }

    /** The value at args, each an element index. */
    public abstract int intValueAt(int[] args);

    /** Position of args in a table that lists every args tuple, the last argument running fastest. */
    public static int tableIndex(int[] args, int size) {
        int index = 0;
        for (int arg : args) {
            index = index * size + arg;
        }
        return index;
    }

    /** The args tuple at a position of such a table. */
    public static int[] tableArgs(int index, int arity, int size) {
        int[] args = new int[arity];
        for (int k = arity - 1; k >= 0; k--) {
            args[k] = index % size;
            index /= size;
        }
        return args;
    }
}
