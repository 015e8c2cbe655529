/*
 * Stand-in for the UACalc library (uacalc.jar), which no registry serves: the members that the
 * modules call, written from their callers.
 */
package org.uacalc.alg;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.uacalc.alg.op.AbstractOperation;
import org.uacalc.alg.op.TableOperation;
import org.uacalc.terms.NonVariableTerm;
import org.uacalc.terms.Term;
import org.uacalc.terms.VariableImp;

/**
 * The gens-ary term operations of an algebra. Each element is the table of one term operation over
 * all gens-tuples of the algebra's elements (a List of Integers, equal by value), generated from
 * the projections x, y, ... by the algebra's operations. The generators come first, and each
 * element keeps the first term found for it.
 */
public class FreeAlgebra extends BasicAlgebra {
    private final List<int[]> tables = new ArrayList<int[]>();
    private final List<Term> terms = new ArrayList<Term>();
    private final Map<Object, Term> termMap = new LinkedHashMap<Object, Term>();

    public FreeAlgebra(String name, BasicAlgebra algebra, int gens, boolean makeUniverse) {
        super(name);
        int size = algebra.cardinality();
        int width = TableOperation.power(size, gens);
        for (int g = 0; g < gens; g++) {
            int[] projection = new int[width];
            for (int i = 0; i < width; i++) {
                projection[i] = AbstractOperation.tableArgs(i, gens, size)[g];
            }
            add(projection, new VariableImp(String.valueOf((char) ('x' + g))));
        }
        Collection<TableOperation> ops = algebra.operations();
        // Each round applies the operations to the tuples of elements found so far that hold at
        // least one element found in the round before; it ends when a round finds nothing new.
        for (int start = 0, end; start < tables.size(); start = end) {
            end = tables.size();
            for (TableOperation op : ops) {
                int arity = op.arity();
                int tuples = TableOperation.power(end, arity);
                for (int t = 0; t < tuples; t++) {
                    int[] members = AbstractOperation.tableArgs(t, arity, end);
                    if (start > 0 && max(members) < start) {
                        continue;
                    }
                    List<Term> children = new ArrayList<Term>();
                    for (int member : members) {
                        children.add(terms.get(member));
                    }
                    add(apply(op, members, width), new NonVariableTerm(op.symbol(), children));
                }
            }
        }
        for (TableOperation op : ops) {
            int arity = op.arity();
            int[] table = new int[TableOperation.power(tables.size(), arity)];
            for (int i = 0; i < table.length; i++) {
                int[] members = AbstractOperation.tableArgs(i, arity, tables.size());
                table[i] = elementIndex(element(apply(op, members, width)));
            }
            addOperation(new TableOperation(op.symbol(), arity, tables.size(), table));
        }
    }

    /** One term for each element, in element order. */
    public Term[] getTerms() {
        return terms.toArray(new Term[0]);
    }

    /** Each element's term. */
    public Map<Object, Term> getTermMap() {
        return termMap;
    }

    private void add(int[] table, Term term) {
        Object element = element(table);
        if (elementIndex(element) < 0) {
            addElement(element);
            tables.add(table);
            terms.add(term);
            termMap.put(element, term);
        }
    }

    /** The table of op applied, place by place, to the tables of these elements. */
    private int[] apply(TableOperation op, int[] members, int width) {
        int[] result = new int[width];
        int[] args = new int[members.length];
        for (int i = 0; i < width; i++) {
            for (int k = 0; k < members.length; k++) {
                args[k] = tables.get(members[k])[i];
            }
            result[i] = op.intValueAt(args);
        }
        return result;
    }

    private static Object element(int[] table) {
        Integer[] values = new Integer[table.length];
        for (int i = 0; i < table.length; i++) {
            values[i] = table[i];
        }
        return Collections.unmodifiableList(Arrays.asList(values));
    }

    private static int max(int[] values) {
        int max = -1;
        for (int value : values) {
            max = Math.max(max, value);
        }
        return max;
    }
}
