/*
 * Stand-in for the UACalc library (uacalc.jar), which no registry serves: the members that the
 * modules call, written from their callers.
 */
package org.uacalc.alg;

import org.uacalc.alg.conlat.BasicPartition;
import org.uacalc.alg.op.AbstractOperation;
import org.uacalc.alg.op.TableOperation;

/**
 * The quotient of an algebra by a congruence. Its elements are 0..k-1, numbered in the order that
 * congruence.getBlocks() lists the blocks; each operation acts on the blocks through their least
 * members.
 */
public class QuotientAlgebra extends BasicAlgebra {
    private final int[] blockOf;

    public QuotientAlgebra(BasicAlgebra algebra, BasicPartition congruence) {
        super(algebra.getName() + "/" + congruence);
        int[][] blocks = congruence.getBlocks();
        blockOf = new int[algebra.cardinality()];
        for (int b = 0; b < blocks.length; b++) {
            addElement(Integer.valueOf(b));
            for (int member : blocks[b]) {
                blockOf[member] = b;
            }
        }
        for (TableOperation op : algebra.operations()) {
            int arity = op.arity();
            int[] table = new int[TableOperation.power(blocks.length, arity)];
            for (int i = 0; i < table.length; i++) {
                int[] args = AbstractOperation.tableArgs(i, arity, blocks.length);
                for (int k = 0; k < arity; k++) {
                    args[k] = blocks[args[k]][0];
                }
                table[i] = blockOf[op.intValueAt(args)];
            }
            addOperation(new TableOperation(op.symbol(), arity, blocks.length, table));
        }
    }

    /** The index of the block of r; r is the least member of its block where the modules call it. */
    public int representativeIndex(int r) {
        return blockOf[r];
    }
}
