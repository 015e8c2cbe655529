/*
 * Stand-in for the UACalc library (uacalc.jar), which no registry serves: the members that the
 * modules call, written from their callers.
 */
package org.uacalc.io;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Arrays;

import org.uacalc.alg.BasicAlgebra;
import org.uacalc.alg.op.AbstractOperation;
import org.uacalc.alg.op.TableOperation;

/** Writes algebras to files. */
public class AlgebraIO {
    private AlgebraIO() {
    }

    /**
     * Writes algebra to path in the XML algebra layout: its name, its cardinality, and each
     * operation's name, arity and table, one row for each tuple of all arguments but the last.
     */
    public static void writeAlgebraFile(BasicAlgebra algebra, String path) throws IOException {
        int size = algebra.cardinality();
        try (PrintWriter out = new PrintWriter(new FileWriter(path))) {
            out.println("<?xml version=\"1.0\"?>");
            out.println("<algebra>");
            out.println("  <basicAlgebra>");
            out.println("    <algName>" + algebra.getName() + "</algName>");
            out.println("    <cardinality>" + size + "</cardinality>");
            out.println("    <operations>");
            for (TableOperation op : algebra.operations()) {
                out.println("      <op>");
                out.println("        <opSymbol>");
                out.println("          <opName>" + op.symbol() + "</opName>");
                out.println("          <arity>" + op.arity() + "</arity>");
                out.println("        </opSymbol>");
                out.println("        <opTable>");
                out.println("          <intArray>");
                int[] table = op.getTable();
                int rowLength = op.arity() == 0 ? 1 : size;
                for (int start = 0; start < table.length; start += rowLength) {
                    StringBuilder row = new StringBuilder("            <row");
                    if (op.arity() > 1) {
                        int[] first = AbstractOperation.tableArgs(start / size, op.arity() - 1, size);
                        row.append(" r=\"").append(Arrays.toString(first).replace(" ", "")).append('"');
                    }
                    row.append('>');
                    for (int i = start; i < start + rowLength; i++) {
                        row.append(i == start ? "" : ",").append(table[i]);
                    }
                    out.println(row.append("</row>"));
                }
                out.println("          </intArray>");
                out.println("        </opTable>");
                out.println("      </op>");
            }
            out.println("    </operations>");
            out.println("  </basicAlgebra>");
            out.println("</algebra>");
        }
    }
}
