/*
 * Stand-in for the UACalc library (uacalc.jar), which no registry serves: the members that the
 * modules call, written from their callers.
 */
package org.uacalc.alg.op;

/** An operation read once into a table of all its values. */
public class TableOperation extends AbstractOperation {
    private final int[] table;

    /** Reads every value of op. */
    public TableOperation(AbstractOperation op) {
        this(op.symbol(), op.arity(), op.getSetSize(), new int[power(op.getSetSize(), op.arity())]);
        for (int i = 0; i < table.length; i++) {
            table[i] = op.intValueAt(tableArgs(i, op.arity(), op.getSetSize()));
        }
    }

    /** table lists the values at every args tuple, in the order of tableIndex. */
    public TableOperation(String name, int arity, int size, int[] table) {
        super(name, arity, size);
        this.table = table;
    }

    @Override
    public int intValueAt(int[] args) {
        return table[tableIndex(args, getSetSize())];
    }

    public int[] getTable() {
        return table;
    }

    public static int power(int base, int exponent) {
        int result = 1;
        for (int k = 0; k < exponent; k++) {
            result *= base;
        }
        return result;
    }
}
