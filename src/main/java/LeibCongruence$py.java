/*
 * Defines two Python-callable functions over UACalc algebras on the Jython runtime.
 * LeibnizCongruence builds a partition of an algebra's universe from a filter. reduceMatrix uses
 * that partition to form the quotient algebra and the carried-over filter. The constructor creates
 * one code object per body and stores it, with shared constants, in static fields, and
 * call_function runs a body by the index its code object was given. Running the module body (f$0)
 * imports the needed names and binds both functions in the module namespace. Both functions read
 * names such as LeibnizCongruence, QuotientAlgebra, BasicPartition, range and len as globals, so
 * the module body has to run before either is called.
 */
import java.util.Arrays;

import org.python.compiler.APIVersion;
import org.python.compiler.MTime;
import org.python.core.CodeBootstrap;
import org.python.core.CodeLoader;
import org.python.core.Py;
import org.python.core.PyCode;
import org.python.core.PyFrame;
import org.python.core.PyFunction;
import org.python.core.PyFunctionTable;
import org.python.core.PyInteger;
import org.python.core.PyList;
import org.python.core.PyObject;
import org.python.core.PyRunnable;
import org.python.core.PyRunnableBootstrap;
import org.python.core.PyString;
import org.python.core.ThreadState;
import org.python.core.imp;

/**
 * Acts as the module's function table: each PyCode built in the constructor points back to this
 * instance with a numeric index, and the runtime calls call_function with that index to run the
 * matching body.
 */
@APIVersion(33)
@MTime(1418349439000L)
public class LeibCongruence$py extends PyFunctionTable implements PyRunnable {
    /**
     * Set to the most recently constructed instance; a later construction overwrites this and
     * every other static field, so all code objects then point at the new table.
     */
    static LeibCongruence$py self;
    static PyString sourcePath;
    /**
     * Shared integer constants; one and zero serve as the search and comp flags, as range starts,
     * and as the offset used to reach the last nest entry.
     */
    static PyInteger one;
    static PyInteger zero;
    /**
     * Code objects for the module body and the two functions; they are null until the constructor
     * runs.
     */
    static PyCode f$0;
    static PyCode LeibnizCongruence$1;
    static PyCode reduceMatrix$2;

    /**
     * Module body: binds sys, BasicAlgebra, AlgebraIO, Map and HashMap, star-imports two UACalc
     * packages, then binds the two functions. The star imports are the only place in this module
     * that could bind QuotientAlgebra and BasicPartition, which both functions look up as globals.
     */
    public PyObject f$0(PyFrame frame, ThreadState state) {
        frame.setline(2);
        frame.setlocal("sys", imp.importOne("sys", frame, -1));
        frame.setline(3);
        String[] algebraNames = new String[1];
        algebraNames[0] = "BasicAlgebra";
        frame.setlocal("BasicAlgebra", imp.importFrom("org.uacalc.alg", algebraNames, frame, -1)[0]);
        frame.setline(4);
        String[] ioNames = new String[1];
        ioNames[0] = "AlgebraIO";
        frame.setlocal("AlgebraIO", imp.importFrom("org.uacalc.io", ioNames, frame, -1)[0]);
        frame.setline(5);
        // The star import sets no frame local; the names land in the module namespace, which the
        // functions later read with getglobal.
        imp.importAll("org.uacalc.alg", frame, -1);
        frame.setline(6);
        imp.importAll("org.uacalc.alg.conlat", frame, -1);
        frame.setline(8);
        String[] mapNames = new String[1];
        mapNames[0] = "Map";
        frame.setlocal("Map", imp.importFrom("java.util", mapNames, frame, -1)[0]);
        frame.setline(9);
        String[] hashMapNames = new String[1];
        hashMapNames[0] = "HashMap";
        frame.setlocal("HashMap", imp.importFrom("java.util", hashMapNames, frame, -1)[0]);
        frame.setline(14);
        // No default values, so both parameters (algebra, filter) must be passed on each call;
        // frame.f_globals gives each function this module's namespace for its global lookups.
        PyObject[] leibnizDefaults = Py.EmptyObjects;
        frame.setlocal("LeibnizCongruence", new PyFunction(frame.f_globals, leibnizDefaults, LeibnizCongruence$1, (PyObject) null));
        frame.setline(118);
        PyObject[] reduceDefaults = Py.EmptyObjects;
        frame.setlocal("reduceMatrix", new PyFunction(frame.f_globals, reduceDefaults, reduceMatrix$2, (PyObject) null));
        frame.f_lasti = -1;
        return Py.None;
    }

    /**
     * Repeatedly factors the algebra by an atom of its congruence lattice whose blocks that meet
     * the filter lie inside it, carrying the filter into each quotient, until a full pass accepts no atom. The
     * chosen congruences are then composed into one partition of the original universe, which is
     * returned.
     */
    public PyObject LeibnizCongruence$1(PyFrame frame, ThreadState state) {
        // Locals are addressed by slot: slot n is the nth name in leibnizVarNames (0 algebra, 1
        // filter, 2 currentAlgebra, 3 listCongruences, 7 currentFilter, 8 search, and so on).
        // currentAlgebra starts as the input and is replaced by each quotient, while slot 0 keeps
        // the original algebra for the final mapping back.
        frame.setline(16);
        frame.setlocal(2, frame.getlocal(0));
        frame.setline(17);
        PyObject[] emptyItems = Py.EmptyObjects;
        // listCongruences records, in order, the blocks of every accepted atom, each a partition
        // of the algebra current at that step; the final phase replays them in the same order.
        PyList listCongruences = new PyList(emptyItems);
        Arrays.fill(emptyItems, null);
        frame.setlocal(3, listCongruences);
        frame.setline(23);
        // This first conLat and atoms pair is recomputed at the top of every pass before it is
        // read.
        frame.setlocal(4, frame.getlocal(2).__getattr__("con").__call__(state));
        frame.setline(24);
        frame.setlocal(5, frame.getlocal(4).__getattr__("atoms").__call__(state));
        frame.setline(29);
        // currentCongruence starts as the first item the congruence lattice's universe iterator
        // yields; each accepted atom overwrites it before it is read.
        frame.setlocal(6,
                frame.getlocal(4).__getattr__("universe").__call__(state).__getattr__("iterator").__call__(state)
                .__getattr__("next").__call__(state));
        frame.setline(35);
        // currentFilter holds element indices of currentAlgebra; it starts as the caller's filter
        // and is replaced by the translated filter after each accepted atom.
        frame.setlocal(7, frame.getlocal(1));
        frame.setline(36);
        // search is a flag: 1 means the previous pass accepted an atom, so another pass is needed.
        // Starting at 1 forces the first pass.
        frame.setlocal(8, one);
        // keep factoring by atoms while the previous pass found one compatible with the filter
        searchLoop: while (true) {
            frame.setline(37);
            // search is 0 only when the last pass accepted no atom, including when atoms() was
            // empty. Control then falls into the final phase. With an empty filter every block
            // yields no filter members, so every atom passes and factoring goes on until a lattice
            // has no atoms.
            PyObject searching = frame.getlocal(8)._eq(one);
            if (!searching.__nonzero__()) {
                frame.setline(92);
                PyObject[] nestItems = Py.EmptyObjects;
                PyList nest = new PyList(nestItems);
                Arrays.fill(nestItems, null);
                // nest[i] will map each element index of the algebra after i factorings to the
                // list of original elements it stands for; nest[0] is the identity on the original
                // universe.
                frame.setlocal(25, nest);
                frame.setline(93);
                frame.setlocal(26, frame.getglobal("HashMap").__call__(state));
                frame.setline(94);
                // Keys are indices 0 to len(universe)-1 of the original algebra in slot 0, not of
                // currentAlgebra.
                PyObject elementIndices = frame.getglobal("range")
                        .__call__(state, zero,
                        frame.getglobal("len")
                        .__call__(state, frame.getlocal(0).__getattr__("universe").__call__(state))).__iter__();
                while (true) {
                    frame.setline(94);
                    PyObject elementIndex = elementIndices.__iternext__();
                    if (elementIndex == null) {
                        frame.setline(96);
                        // Appended only after every index is filled, so nest[0] is complete before
                        // any later map reads it.
                        frame.getlocal(25).__getattr__("append").__call__(state, frame.getlocal(26));
                        frame.setline(98);
                        // One new map per recorded congruence, each built from the map before it,
                        // so nest ends with len(listCongruences)+1 entries.
                        PyObject congruenceIndices = frame.getglobal("range")
                                .__call__(state, zero, frame.getglobal("len").__call__(state, frame.getlocal(3)))
                                .__iter__();
                        while (true) {
                            frame.setline(98);
                            PyObject congruenceIndex = congruenceIndices.__iternext__();
                            if (congruenceIndex == null) {
                                frame.setline(110);
                                PyObject[] leibItems = Py.EmptyObjects;
                                PyList leibcong = new PyList(leibItems);
                                Arrays.fill(leibItems, null);
                                // leibcong collects, for each element of the final quotient, the
                                // list of original elements it stands for; these lists become the
                                // blocks of the result.
                                frame.setlocal(32, leibcong);
                                frame.setline(111);
                                // Walks keys 0 to size-1 of the last nest map. Every map is keyed
                                // by a range, so its keys are exactly those consecutive integers.
                                // For example, a last map {0:[e0,e1], 1:[e2]} gives leibcong
                                // [[e0,e1],[e2]].
                                PyObject keyIndices = frame.getglobal("range")
                                        .__call__(state, zero,
                                        frame.getlocal(25)
                                        .__getitem__(frame.getglobal("len").__call__(state, frame.getlocal(25))._sub(one))
                                        .__getattr__("size").__call__(state)).__iter__();
                                while (true) {
                                    frame.setline(111);
                                    PyObject keyIndex = keyIndices.__iternext__();
                                    if (keyIndex == null) {
                                        frame.setline(114);
                                        // Blocks of original elements are turned back into index
                                        // lists, and the Python string form of that nested list,
                                        // for example "[[0, 1], [2]]", is passed to BasicPartition
                                        // together with the size of the original universe.
                                        PyObject basicPartition = frame.getglobal("BasicPartition");
                                        PyObject str = frame.getglobal("str");
                                        PyObject blockIndexLists = new PyList();
                                        frame.setlocal(34, blockIndexLists.__getattr__("append"));
                                        frame.setline(114);
                                        PyObject blockIter = frame.getlocal(32).__iter__();
                                        while (true) {
                                            frame.setline(114);
                                            PyObject block = blockIter.__iternext__();
                                            if (block == null) {
                                                frame.setline(114);
                                                frame.dellocal(34);
                                                frame.setlocal(33,
                                                        basicPartition.__call__(state, str.__call__(state, blockIndexLists),
                                                        frame.getglobal("len")
                                                        .__call__(state,
                                                        frame.getlocal(0).__getattr__("universe").__call__(state))));
                                                frame.setline(115);
                                                // finalLeibCong partitions the original algebra's
                                                // universe, not that of the last quotient.
                                                PyObject finalLeibCong = frame.getlocal(33);
                                                frame.f_lasti = -1;
                                                return finalLeibCong;
                                            }
                                            frame.setlocal(21, block);
                                            frame.setline(114);
                                            PyObject appendBlock = frame.getlocal(34);
                                            PyObject indexList = new PyList();
                                            frame.setlocal(35, indexList.__getattr__("append"));
                                            frame.setline(114);
                                            // Each original element is converted back to its index
                                            // with the original algebra's elementIndex.
                                            PyObject elementIter = frame.getlocal(21).__iter__();
                                            while (true) {
                                                frame.setline(114);
                                                PyObject element = elementIter.__iternext__();
                                                if (element == null) {
                                                    frame.setline(114);
                                                    frame.dellocal(35);
                                                    // A block's index list joins the outer list only
                                                    // once all its members are converted.
                                                    appendBlock.__call__(state, indexList);
                                                    break;
                                                }
                                                frame.setlocal(12, element);
                                                frame.setline(114);
                                                frame.getlocal(35)
                                                        .__call__(state,
                                                        frame.getlocal(0).__getattr__("elementIndex")
                                                        .__call__(state, frame.getlocal(12)));
                                            }
                                        }
                                    }
                                    frame.setlocal(27, keyIndex);
                                    frame.setline(112);
                                    frame.getlocal(32).__getattr__("append")
                                            .__call__(state,
                                            frame.getlocal(25)
                                            .__getitem__(frame.getglobal("len").__call__(state, frame.getlocal(25))
                                            ._sub(one)).__getattr__("get").__call__(state, frame.getlocal(27)));
                                }
                            }
                            // For step i, each block x of cong lists element indices of the
                            // algebra after i factorings; the new map sends x to the concatenation
                            // of what nest[i] gives for those indices.
                            frame.setlocal(27, congruenceIndex);
                            frame.setline(99);
                            frame.setlocal(28, frame.getglobal("HashMap").__call__(state));
                            frame.setline(100);
                            frame.setlocal(29, frame.getlocal(3).__getitem__(frame.getlocal(27)));
                            frame.setline(102);
                            PyObject blockIndices = frame.getglobal("range")
                                    .__call__(state, zero, frame.getglobal("len").__call__(state, frame.getlocal(29)))
                                    .__iter__();
                            while (true) {
                                frame.setline(102);
                                PyObject blockIndex = blockIndices.__iternext__();
                                if (blockIndex == null) {
                                    frame.setline(108);
                                    // Appended after all blocks are filled, making v the map
                                    // nest[i+1].
                                    frame.getlocal(25).__getattr__("append").__call__(state, frame.getlocal(28));
                                    break;
                                }
                                frame.setlocal(12, blockIndex);
                                frame.setline(103);
                                PyObject[] mergedItems = Py.EmptyObjects;
                                PyList merged = new PyList(mergedItems);
                                Arrays.fill(mergedItems, null);
                                frame.setlocal(21, merged);
                                frame.setline(104);
                                // Example: with nest[0] = {0:[e0],1:[e1],2:[e2]} and cong
                                // [[0,1],[2]], v becomes {0:[e0,e1], 1:[e2]}. A second step with
                                // cong [[0,1]] would then give {0:[e0,e1,e2]}.
                                PyObject memberIter = frame.getlocal(29).__getitem__(frame.getlocal(12)).__iter__();
                                while (true) {
                                    frame.setline(104);
                                    PyObject member = memberIter.__iternext__();
                                    if (member == null) {
                                        frame.setline(107);
                                        // v is keyed by block position x, so the next step treats
                                        // key x as the index of element x of the quotient built
                                        // from this congruence.
                                        frame.getlocal(28).__getattr__("put")
                                                .__call__(state, frame.getlocal(12), frame.getlocal(21));
                                        break;
                                    }
                                    frame.setlocal(30, member);
                                    frame.setline(105);
                                    // Relies on every block member z being a key of nest[i],
                                    // because the result of get is iterated directly.
                                    PyObject previousIter = frame.getlocal(25).__getitem__(frame.getlocal(27))
                                            .__getattr__("get").__call__(state, frame.getlocal(30)).__iter__();
                                    while (true) {
                                        frame.setline(105);
                                        PyObject previous = previousIter.__iternext__();
                                        if (previous == null) {
                                            break;
                                        }
                                        frame.setlocal(31, previous);
                                        frame.setline(106);
                                        frame.getlocal(21).__getattr__("append").__call__(state, frame.getlocal(31));
                                    }
                                }
                            }
                        }
                    }
                    frame.setlocal(12, elementIndex);
                    frame.setline(95);
                    PyObject put = frame.getlocal(26).__getattr__("put");
                    PyObject key = frame.getlocal(12);
                    PyObject[] valueItems = new PyObject[1];
                    // getElement turns an index into the element itself; the final phase turns
                    // elements back with elementIndex.
                    valueItems[0] = frame.getlocal(0).__getattr__("getElement").__call__(state, frame.getlocal(12));
                    PyList value = new PyList(valueItems);
                    Arrays.fill(valueItems, null);
                    put.__call__(state, key, value);
                }
            }
            frame.setline(38);
            // Cleared before scanning; only an accepted atom sets it back to 1, so a pass that
            // accepts nothing ends the outer loop.
            frame.setlocal(8, zero);
            frame.setline(39);
            // The lattice and its atoms are recomputed from currentAlgebra each pass, because the
            // algebra changes after each accepted atom.
            frame.setlocal(4, frame.getlocal(2).__getattr__("con").__call__(state));
            frame.setline(40);
            frame.setlocal(5, frame.getlocal(4).__getattr__("atoms").__call__(state));
            frame.setline(41);
            // Atoms are tried in the order atoms() yields them, and the first compatible one is
            // taken.
            PyObject atomIter = frame.getlocal(5).__iter__();
            atomLoop: while (true) {
                frame.setline(41);
                PyObject atom = atomIter.__iternext__();
                if (atom == null) {
                    // No atoms are left, so the scan ends with search still 0.
                    break;
                }
                frame.setlocal(9, atom);
                frame.setline(42);
                PyObject atomBlocks = new PyList();
                frame.setlocal(11, atomBlocks.__getattr__("append"));
                frame.setline(42);
                // Blocks are copied into lists so that the list comparison against their members
                // in currentFilter below can hold.
                PyObject atomBlockIter = frame.getlocal(9).__getattr__("getBlocks").__call__(state).__iter__();
                while (true) {
                    frame.setline(42);
                    PyObject atomBlock = atomBlockIter.__iternext__();
                    if (atomBlock == null) {
                        frame.setline(42);
                        frame.dellocal(11);
                        frame.setlocal(10, atomBlocks);
                        frame.setline(44);
                        // comp starts at 1, and any block that splits the filter sets it to 0;
                        // nothing sets it back to 1 within one atom.
                        frame.setlocal(13, one);
                        frame.setline(45);
                        PyObject bsIter = frame.getlocal(10).__iter__();
                        while (true) {
                            frame.setline(45);
                            PyObject bsBlock = bsIter.__iternext__();
                            if (bsBlock == null) {
                                frame.setline(50);
                                PyObject compatible = frame.getlocal(13)._eq(one);
                                // An accepted atom is recorded, currentAlgebra is factored by it,
                                // the filter is carried over, and then the outer loop restarts.
                                if (compatible.__nonzero__()) {
                                    frame.setline(51);
                                    frame.setlocal(6, frame.getlocal(9));
                                    frame.setline(52);
                                    PyObject congBlocks = new PyList();
                                    frame.setlocal(17, congBlocks.__getattr__("append"));
                                    frame.setline(52);
                                    PyObject congBlockIter = frame.getlocal(6).__getattr__("getBlocks").__call__(state)
                                            .__iter__();
                                    while (true) {
                                        frame.setline(52);
                                        PyObject congBlock = congBlockIter.__iternext__();
                                        if (congBlock == null) {
                                            frame.setline(52);
                                            frame.dellocal(17);
                                            frame.setlocal(16, congBlocks);
                                            frame.setline(53);
                                            // The blocks are stored as indices of the algebra
                                            // before this factoring, which is what the nest replay
                                            // reads them as.
                                            frame.getlocal(3).__getattr__("append").__call__(state, frame.getlocal(16));
                                            frame.setline(54);
                                            // quotAlgebra becomes currentAlgebra at the end, so
                                            // the next pass computes atoms of this quotient.
                                            frame.setlocal(18,
                                                    frame.getglobal("QuotientAlgebra")
                                                    .__call__(state, frame.getlocal(2), frame.getlocal(6)));
                                            frame.setline(64);
                                            // auxFilter keeps the first member of each block that
                                            // shares an element with currentFilter, one entry per
                                            // block. Because an accepted atom's blocks that meet
                                            // the filter lie wholly in it, blocks
                                            // [[0,1],[2,3],[4]] with filter [2,3] give [2].
                                            PyObject auxFilter = new PyList();
                                            frame.setlocal(20, auxFilter.__getattr__("append"));
                                            frame.setline(64);
                                            PyObject utilBlockIter = frame.getlocal(16).__iter__();
                                            while (true) {
                                                frame.setline(64);
                                                PyObject utilBlock = utilBlockIter.__iternext__();
                                                if (utilBlock == null) {
                                                    frame.setline(64);
                                                    frame.dellocal(20);
                                                    frame.setlocal(19, auxFilter);
                                                    frame.setline(72);
                                                    // Each kept member is mapped by the quotient's
                                                    // representativeIndex to an element index of
                                                    // quotAlgebra, giving [representativeIndex(2)] in
                                                    // the example above.
                                                    PyObject quotFilter = new PyList();
                                                    frame.setlocal(24, quotFilter.__getattr__("append"));
                                                    frame.setline(72);
                                                    PyObject auxIter = frame.getlocal(19).__iter__();
                                                    while (true) {
                                                        frame.setline(72);
                                                        PyObject auxElement = auxIter.__iternext__();
                                                        if (auxElement == null) {
                                                            frame.setline(72);
                                                            frame.dellocal(24);
                                                            frame.setlocal(23, quotFilter);
                                                            frame.setline(80);
                                                            // quotFilter was computed against quotAlgebra before
                                                            // currentAlgebra is replaced. continue searchLoop
                                                            // leaves the atom loop at once, so the remaining
                                                            // atoms of the old lattice are dropped.
                                                            frame.setlocal(2, frame.getlocal(18));
                                                            frame.setline(82);
                                                            frame.setlocal(7, frame.getlocal(23));
                                                            frame.setline(84);
                                                            frame.setlocal(8, one);
                                                            continue searchLoop;
                                                        }
                                                        frame.setlocal(12, auxElement);
                                                        frame.setline(72);
                                                        frame.getlocal(24)
                                                                .__call__(state,
                                                                frame.getlocal(18).__getattr__("representativeIndex")
                                                                .__call__(state, frame.getlocal(12)));
                                                    }
                                                }
                                                frame.setlocal(21, utilBlock);
                                                frame.setline(64);
                                                PyObject filterMembers = new PyList();
                                                frame.setlocal(22, filterMembers.__getattr__("append"));
                                                frame.setline(64);
                                                // Collects the filter elements found in block y;
                                                // only whether this list is empty matters.
                                                PyObject filterIter = frame.getlocal(7).__iter__();
                                                while (true) {
                                                    frame.setline(64);
                                                    PyObject filterElement = filterIter.__iternext__();
                                                    if (filterElement == null) {
                                                        frame.setline(64);
                                                        frame.dellocal(22);
                                                        PyObject[] noItems = Py.EmptyObjects;
                                                        PyList emptyList = new PyList(noItems);
                                                        Arrays.fill(noItems, null);
                                                        // An empty match means y does not meet the filter
                                                        // and contributes nothing.
                                                        PyObject nonEmpty = filterMembers._ne(emptyList);
                                                        if (nonEmpty.__nonzero__()) {
                                                            frame.setline(64);
                                                            frame.getlocal(20)
                                                                    .__call__(state, frame.getlocal(21).__getitem__(zero));
                                                        }
                                                        break;
                                                    }
                                                    frame.setlocal(12, filterElement);
                                                    frame.setline(64);
                                                    PyObject isMember = frame.getlocal(12)._in(frame.getlocal(21));
                                                    if (isMember.__nonzero__()) {
                                                        frame.setline(64);
                                                        frame.getlocal(22).__call__(state, frame.getlocal(12));
                                                    }
                                                }
                                            }
                                        }
                                        frame.setlocal(12, congBlock);
                                        frame.setline(52);
                                        frame.getlocal(17)
                                                .__call__(state,
                                                frame.getglobal("list").__call__(state, frame.getlocal(12)));
                                    }
                                }
                                // Reached only for a rejected atom; the scan moves to the next
                                // atom.
                                continue atomLoop;
                            }
                            // An atom is accepted only when every block that shares an element with
                            // currentFilter lies inside it: the block's members in currentFilter
                            // are then the whole block.
                            frame.setlocal(14, bsBlock);
                            frame.setline(48);
                            PyObject blockFilterMembers = new PyList();
                            frame.setlocal(15, blockFilterMembers.__getattr__("append"));
                            frame.setline(48);
                            // Collects the block's members that are in currentFilter, in block
                            // order. Because order is kept, this list equals the block exactly
                            // when every member is in the filter.
                            PyObject blockElementIter = frame.getlocal(14).__iter__();
                            while (true) {
                                frame.setline(48);
                                PyObject blockElement = blockElementIter.__iternext__();
                                if (blockElement == null) {
                                    frame.setline(48);
                                    frame.dellocal(15);
                                    PyObject[] noItems = Py.EmptyObjects;
                                    PyList emptyList = new PyList(noItems);
                                    Arrays.fill(noItems, null);
                                    // the block meets the filter and has a member outside it
                                    PyObject splitsFilter = blockFilterMembers._ne(emptyList);
                                    // The second comparison runs only when the first held, giving
                                    // Python's short-circuit and. With filter [2,3]: [2,3] gives
                                    // [2,3] and is kept, [0,1] gives [] and is kept, [1,2] gives
                                    // [2], which is neither, so comp becomes 0.
                                    if (splitsFilter.__nonzero__()) {
                                        splitsFilter = blockFilterMembers._ne(frame.getlocal(14));
                                    }
                                    if (splitsFilter.__nonzero__()) {
                                        frame.setline(49);
                                        frame.setlocal(13, zero);
                                    }
                                    break;
                                }
                                frame.setlocal(12, blockElement);
                                frame.setline(48);
                                // Membership uses Python in against currentFilter, a list, so each
                                // test scans it.
                                PyObject inFilter = frame.getlocal(12)._in(frame.getlocal(7));
                                if (inFilter.__nonzero__()) {
                                    frame.setline(48);
                                    frame.getlocal(15).__call__(state, frame.getlocal(12));
                                }
                            }
                        }
                    }
                    frame.setlocal(12, atomBlock);
                    frame.setline(42);
                    frame.getlocal(11).__call__(state, frame.getglobal("list").__call__(state, frame.getlocal(12)));
                }
            }
        }
    }

    /**
     * Computes the Leibniz partition for algebra and filter and returns a two-item list. The first
     * item is the quotient of algebra by that partition. The second is the filter carried over as
     * the first member of each block that meets it, passed through representativeIndex as the loop
     * in LeibnizCongruence does, so that it names elements of the quotient.
     */
    public PyObject reduceMatrix$2(PyFrame frame, ThreadState state) {
        frame.setline(119);
        // Calls LeibnizCongruence through the module globals, so the module body must already have
        // bound it; LC partitions the universe of the original algebra.
        frame.setlocal(2, frame.getglobal("LeibnizCongruence").__call__(state, frame.getlocal(0), frame.getlocal(1)));
        frame.setline(120);
        PyObject lcBlocks = new PyList();
        frame.setlocal(4, lcBlocks.__getattr__("append"));
        frame.setline(120);
        // lcaux holds each block of LC as a Python list of element indices.
        PyObject lcBlockIter = frame.getlocal(2).__getattr__("getBlocks").__call__(state).__iter__();
        while (true) {
            frame.setline(120);
            PyObject lcBlock = lcBlockIter.__iternext__();
            if (lcBlock == null) {
                frame.setline(120);
                frame.dellocal(4);
                frame.setlocal(3, lcBlocks);
                frame.setline(121);
                // redAlgebra is the quotient of the original algebra, since LC partitions its
                // universe.
                frame.setlocal(6,
                        frame.getglobal("QuotientAlgebra").__call__(state, frame.getlocal(0), frame.getlocal(2)));
                frame.setline(122);
                PyObject auxFilter = new PyList();
                frame.setlocal(8, auxFilter.__getattr__("append"));
                frame.setline(122);
                // Unlike the step in LeibnizCongruence, there is no compatibility check here. A
                // block that only partly meets the filter still contributes one entry,
                // representativeIndex of its first member.
                PyObject lcauxIter = frame.getlocal(3).__iter__();
                while (true) {
                    frame.setline(122);
                    PyObject block = lcauxIter.__iternext__();
                    if (block == null) {
                        frame.setline(122);
                        frame.dellocal(8);
                        frame.setlocal(7, auxFilter);
                        frame.setline(124);
                        // Returned as a two-item Python list [redAlgebra, auxFilter]. An empty
                        // filter meets no block, so the second item is then empty.
                        PyObject[] resultItems = new PyObject[2];
                        resultItems[0] = frame.getlocal(6);
                        resultItems[1] = frame.getlocal(7);
                        PyList result = new PyList(resultItems);
                        Arrays.fill(resultItems, null);
                        frame.f_lasti = -1;
                        return result;
                    }
                    frame.setlocal(9, block);
                    frame.setline(122);
                    PyObject filterMembers = new PyList();
                    frame.setlocal(10, filterMembers.__getattr__("append"));
                    frame.setline(122);
                    // Scans the whole filter for each block, so the work grows with the number of
                    // blocks times the filter length.
                    PyObject filterIter = frame.getlocal(1).__iter__();
                    while (true) {
                        frame.setline(122);
                        PyObject filterElement = filterIter.__iternext__();
                        if (filterElement == null) {
                            frame.setline(122);
                            frame.dellocal(10);
                            PyObject[] noItems = Py.EmptyObjects;
                            PyList emptyList = new PyList(noItems);
                            Arrays.fill(noItems, null);
                            PyObject nonEmpty = filterMembers._ne(emptyList);
                            if (nonEmpty.__nonzero__()) {
                                frame.setline(122);
                                frame.getlocal(8).__call__(state, frame.getlocal(6).__getattr__("representativeIndex")
                                        .__call__(state, frame.getlocal(9).__getitem__(zero)));
                            }
                            break;
                        }
                        frame.setlocal(5, filterElement);
                        frame.setline(122);
                        PyObject isMember = frame.getlocal(5)._in(frame.getlocal(9));
                        if (isMember.__nonzero__()) {
                            frame.setline(122);
                            frame.getlocal(10).__call__(state, frame.getlocal(5));
                        }
                    }
                }
            }
            frame.setlocal(5, lcBlock);
            frame.setline(120);
            frame.getlocal(4).__call__(state, frame.getglobal("list").__call__(state, frame.getlocal(5)));
        }
    }

    /**
     * Builds every shared constant and code object; this must happen before main or any
     * call_function, because the static fields are null until then.
     */
    public LeibCongruence$py(String filename) {
        self = this;
        sourcePath = PyString.fromInterned("/Users/someone/Desktop/LeibClassifier/LeibCongruence.py");
        one = Py.newInteger(1);
        zero = Py.newInteger(0);
        // The module body takes no arguments and has function index 0, which matches case 0 of
        // call_function.
        f$0 = Py.newCode(0, new String[0], filename, "<module>", 0, false, false, self, 0, null, null, 0, 4096);
        // Slot names for LeibnizCongruence's locals: frame.getlocal(n) in that body reads the nth
        // name, so reordering this array changes which variable each slot means.
        String[] leibnizVarNames = new String[36];
        leibnizVarNames[0] = "algebra";
        leibnizVarNames[1] = "filter";
        leibnizVarNames[2] = "currentAlgebra";
        leibnizVarNames[3] = "listCongruences";
        leibnizVarNames[4] = "conLat";
        leibnizVarNames[5] = "atoms";
        leibnizVarNames[6] = "currentCongruence";
        leibnizVarNames[7] = "currentFilter";
        leibnizVarNames[8] = "search";
        leibnizVarNames[9] = "a";
        leibnizVarNames[10] = "bs";
        leibnizVarNames[11] = "_[42_9]";
        leibnizVarNames[12] = "x";
        leibnizVarNames[13] = "comp";
        leibnizVarNames[14] = "block";
        leibnizVarNames[15] = "_[48_11]";
        leibnizVarNames[16] = "utilCongruence";
        leibnizVarNames[17] = "_[52_22]";
        leibnizVarNames[18] = "quotAlgebra";
        leibnizVarNames[19] = "auxFilter";
        leibnizVarNames[20] = "_[64_17]";
        leibnizVarNames[21] = "y";
        leibnizVarNames[22] = "_[64_50]";
        leibnizVarNames[23] = "quotFilter";
        leibnizVarNames[24] = "_[72_18]";
        leibnizVarNames[25] = "nest";
        leibnizVarNames[26] = "v0";
        leibnizVarNames[27] = "i";
        leibnizVarNames[28] = "v";
        leibnizVarNames[29] = "cong";
        leibnizVarNames[30] = "z";
        leibnizVarNames[31] = "m";
        leibnizVarNames[32] = "leibcong";
        leibnizVarNames[33] = "finalLeibCong";
        leibnizVarNames[34] = "_[114_37]";
        leibnizVarNames[35] = "_[114_38]";
        // Two arguments (algebra, filter) and function index 1, which call_function maps to
        // LeibnizCongruence$1.
        LeibnizCongruence$1 = Py.newCode(2, leibnizVarNames, filename, "LeibnizCongruence", 14, false, false, self, 1, null, null, 0, 4097);
        String[] reduceVarNames = new String[11];
        reduceVarNames[0] = "algebra";
        reduceVarNames[1] = "filter";
        reduceVarNames[2] = "LC";
        reduceVarNames[3] = "lcaux";
        reduceVarNames[4] = "_[120_11]";
        reduceVarNames[5] = "x";
        reduceVarNames[6] = "redAlgebra";
        reduceVarNames[7] = "auxFilter";
        reduceVarNames[8] = "_[122_14]";
        reduceVarNames[9] = "y";
        reduceVarNames[10] = "_[122_38]";
        // Function index 2 dispatches to reduceMatrix$2; the array's 11 names cover slots 0 to 10,
        // the highest used in that body.
        reduceMatrix$2 = Py.newCode(2, reduceVarNames, filename, "reduceMatrix", 118, false, false, self, 2, null, null, 0, 4097);
    }

    /**
     * Returns the module-body code object, which main runs.
     */
    public PyCode getMain() {
        return f$0;
    }

    public static void main(String[] args) throws Exception {
        // Constructs the table and runs the module body as a main program with the given
        // arguments; this only imports names and defines the functions, without calling them.
        Py.runMain(CodeLoader.createSimpleBootstrap(new LeibCongruence$py("LeibCongruence$py").getMain()), args);
    }

    public static CodeBootstrap getCodeBootstrap() {
        // Lets the runtime create the table by reflection through the String constructor.
        return PyRunnableBootstrap.getFilenameConstructorReflectionBootstrap(LeibCongruence$py.class);
    }

    public PyObject call_function(int index, PyFrame frame, ThreadState state) {
        // The index must be the one passed to Py.newCode for that body; any other index returns
        // null.
        switch (index) {
            case 0:
                return f$0(frame, state);
            case 1:
                return LeibnizCongruence$1(frame, state);
            case 2:
                return reduceMatrix$2(frame, state);
            default:
                return null;
        }
    }
}
