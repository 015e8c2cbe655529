/*
 * Stand-in for the UACalc library (uacalc.jar), which no registry serves: the members that the
 * modules call, written from their callers.
 */
package org.uacalc.alg;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.uacalc.alg.conlat.CongruenceLattice;
import org.uacalc.alg.op.AbstractOperation;
import org.uacalc.alg.op.TableOperation;

/** A finite algebra: its elements in order, and its operations by name, on element indices. */
public class BasicAlgebra {
    private final String name;
    private final List<Object> elements = new ArrayList<Object>();
    private final Map<Object, Integer> indices = new HashMap<Object, Integer>();
    private final Map<String, TableOperation> operations = new LinkedHashMap<String, TableOperation>();
    private CongruenceLattice con;

    /** The algebra on the Integers 0..size-1; each operation is read once into a table. */
    public BasicAlgebra(String name, int size, List<?> operations) {
        this(name);
        for (int i = 0; i < size; i++) {
            addElement(Integer.valueOf(i));
        }
        for (Object op : operations) {
            addOperation(new TableOperation((AbstractOperation) op));
        }
    }

    protected BasicAlgebra(String name) {
        this.name = name;
    }

    /** Appends element unless it is there already; returns its index. */
    protected int addElement(Object element) {
        Integer index = indices.get(element);
        if (index == null) {
            index = elements.size();
            elements.add(element);
            indices.put(element, index);
        }
        return index;
    }

    protected void addOperation(TableOperation op) {
        operations.put(op.symbol(), op);
    }

    public String getName() {
        return name;
    }

    public int cardinality() {
        return elements.size();
    }

    public Collection<TableOperation> operations() {
        return operations.values();
    }

    public TableOperation getOperation(String symbol) {
        return operations.get(symbol);
    }

    public Set<Object> universe() {
        return new LinkedHashSet<Object>(elements);
    }

    public Object getElement(int index) {
        return elements.get(index);
    }

    /** The index of element, or -1 where the algebra lacks it. */
    public int elementIndex(Object element) {
        Integer index = indices.get(element);
        return index == null ? -1 : index;
    }

    public CongruenceLattice con() {
        if (con == null) {
            con = new CongruenceLattice(this);
        }
        return con;
    }
}
