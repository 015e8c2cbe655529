/*
 * Implements a Python module on the Jython runtime that wraps Python data as UACalc operations.
 * Running the module body extends sys.path with two jar paths, imports AbstractOperation, and
 * binds two functions: operation_class_factory builds an AbstractOperation subclass whose
 * intValueAt depends on the arity, and Operation creates that class and instantiates it. Every
 * function body is a method taking a frame and thread state; the constructor builds one PyCode per
 * body, each tagged with an index that call_function uses to dispatch back into this instance.
 * Closure cells carry fn and arity from the factory into the class body and its methods.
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

@APIVersion(33)
@MTime(1418216490000L)
public class Operations$py extends PyFunctionTable implements PyRunnable {
    /**
     * Set by the constructor so each PyCode built there points back to this object for dispatch.
     */
    static Operations$py instance;
    static PyString uacalcJarPath;
    static PyString operationDoc;
    static PyString factoryDoc;
    static PyString sourceFile;
    static PyString latDrawJarPath;
    /**
     * Shared constants used both for the arity comparisons and as indexes into args and into fn's
     * entries.
     */
    static PyInteger one;
    static PyInteger zero;
    /**
     * Code objects built once in the constructor; each carries its argument count, local names,
     * cell names and the call_function index of its body.
     */
    static PyCode moduleCode;
    static PyCode operationClassFactoryCode;
    static PyCode operationClassBodyCode;
    static PyCode intValueAtFnCode;
    static PyCode intValueAtListCode;
    static PyCode intValueAtTupleCode;
    static PyCode operationCode;

    public PyObject f$0(PyFrame frame, ThreadState state) {
        frame.setline(1);
        PyObject value = imp.importOne("sys", frame, -1);
        frame.setlocal("sys", value);
        value = null;
        frame.setline(2);
        // The jars must be on sys.path before the import below, or org.uacalc.alg.op cannot be
        // resolved.
        frame.getname("sys").__getattr__("path").__getattr__("append").__call__(state, uacalcJarPath);
        frame.setline(3);
        frame.getname("sys").__getattr__("path").__getattr__("append").__call__(state, latDrawJarPath);
        frame.setline(6);
        String[] names = new String[]{"AbstractOperation"};
        PyObject[] imported = imp.importFrom("org.uacalc.alg.op", names, frame, -1);
        value = imported[0];
        frame.setlocal("AbstractOperation", value);
        value = null;
        frame.setline(9);
        PyObject[] defaults = Py.EmptyObjects;
        // Functions are created with no default arguments and share the module globals, so
        // operation_class_factory can later look up AbstractOperation as a global.
        PyFunction function = new PyFunction(frame.f_globals, defaults, operationClassFactoryCode, factoryDoc);
        frame.setlocal("operation_class_factory", function);
        value = null;
        frame.setline(38);
        defaults = Py.EmptyObjects;
        function = new PyFunction(frame.f_globals, defaults, operationCode, operationDoc);
        frame.setlocal("Operation", function);
        value = null;
        frame.f_lasti = -1;
        return Py.None;
    }

    /**
     * Takes fn, op_class_name and arity in locals 0 to 2 and returns the new class from local 3.
     */
    public PyObject operation_class_factory$1(PyFrame frame, ThreadState state) {
        // fn and arity are captured by the class body as closure cells
        frame.to_cell(0, 0);
        // Local 0 (fn) becomes cell 0 and local 2 (arity) becomes cell 1, so later code reads them
        // as cells rather than as plain locals.
        frame.to_cell(2, 1);
        frame.setline(15);
        PyObject value = factoryDoc;
        frame.setline(16);
        PyObject[] bases = new PyObject[]{frame.getglobal("AbstractOperation")};
        PyCode body = operationClassBodyCode;
        // Only the arity cell is handed to the class body; the intValueAt functions reach fn
        // through the calling frame's first cell instead.
        PyObject[] closure = new PyObject[]{frame.getclosure(1)};
        frame.setlocal(3, Py.makeClass("OperationClass", bases, body, closure));
        value = null;
        Arrays.fill(bases, null);
        frame.setline(34);
        value = frame.getlocal(1);
        // The class is renamed to op_class_name, so every class built here gets the caller's name
        // rather than OperationClass.
        frame.getlocal(3).__setattr__("__name__", value);
        value = null;
        frame.setline(35);
        value = frame.getlocal(3);
        frame.f_lasti = -1;
        return value;
    }

    /**
     * Runs as the class body: it chooses which intValueAt to put in the class namespace from arity
     * and returns that namespace for Py.makeClass.
     */
    public PyObject OperationClass$2(PyFrame frame, ThreadState state) {
        frame.setlocal("__module__", frame.getname("__name__"));
        frame.setline(18);
        // Arity 0 takes the first variant, arity 1 the list lookup and any arity above 1 the tuple
        // lookup; the three tests do not overlap, so at most one binding happens.
        PyObject test = frame.getderef(0)._eq(zero);
        if (test.__nonzero__()) {
            frame.setline(19);
            PyObject[] defaults = Py.EmptyObjects;
            PyFunction function = new PyFunction(frame.f_globals, defaults, intValueAtFnCode, null,
                    new PyObject[]{frame.f_back.getclosure(0)});
            frame.setlocal("intValueAt", function);
        }

        frame.setline(21);
        test = frame.getderef(0)._eq(one);
        if (test.__nonzero__()) {
            frame.setline(22);
            PyObject[] defaults = Py.EmptyObjects;
            PyFunction function = new PyFunction(frame.f_globals, defaults, intValueAtListCode, null,
                    new PyObject[]{frame.f_back.getclosure(0)});
            frame.setlocal("intValueAt", function);
        }

        frame.setline(26);
        test = frame.getderef(0)._gt(one);
        if (test.__nonzero__()) {
            frame.setline(27);
            PyObject[] defaults = Py.EmptyObjects;
            PyFunction function = new PyFunction(frame.f_globals, defaults, intValueAtTupleCode, null,
                    new PyObject[]{frame.f_back.getclosure(0)});
            frame.setlocal("intValueAt", function);
        }

        return frame.getf_locals();
    }

    /**
     * Variant for arity 0: it ignores args and returns int() applied to the captured fn.
     */
    public PyObject intValueAt$3(PyFrame frame, ThreadState state) {
        frame.setline(20);
        PyObject result = frame.getglobal("int").__call__(state, frame.getderef(0));
        frame.f_lasti = -1;
        return result;
    }

    /**
     * Arity-1 variant: fn is a sequence of pairs, and the argument args[0] is looked up among the
     * first elements. With fn = [(0, 1), (1, 0)] and args = [1], the keys are [0, 1], the index is
     * 1 and the result is int(fn[1][1]) = 0.
     */
    public PyObject intValueAt$4(PyFrame frame, ThreadState state) {
        frame.setline(23);
        // aux = [item[0] for item in fn]
        PyObject keys = new PyList();
        // The bound append is kept in local 3 only while the key list is built, and it is deleted
        // once the iteration ends.
        PyObject value = keys.__getattr__("append");
        frame.setlocal(3, value);
        value = null;
        frame.setline(23);
        PyObject iterator = frame.getderef(0).__iter__();

        while (true) {
            frame.setline(23);
            PyObject item = iterator.__iternext__();
            // A null from __iternext__ means fn is exhausted; the finished key list is then stored
            // as aux and the lookup runs.
            if (item == null) {
                frame.setline(23);
                frame.dellocal(3);
                frame.setlocal(2, keys);
                frame.setline(24);
                // list.index raises ValueError when the argument is not a key, and with duplicate
                // keys it returns the first match.
                value = frame.getlocal(2).__getattr__("index").__call__(state, frame.getlocal(1).__getitem__(zero));
                frame.setlocal(5, value);
                value = null;
                frame.setline(25);
                value = frame.getglobal("int").__call__(state,
                        frame.getderef(0).__getitem__(frame.getlocal(5)).__getitem__(one));
                frame.f_lasti = -1;
                return value;
            }

            frame.setlocal(4, item);
            frame.setline(23);
            frame.getlocal(3).__call__(state, frame.getlocal(4).__getitem__(zero));
        }
    }

    /**
     * Variant for arity above 1: keys are the first elements of fn's entries, matched against
     * tuple(args), so keys must be tuples for the lookup to succeed.
     */
    public PyObject intValueAt$5(PyFrame frame, ThreadState state) {
        frame.setline(28);
        // aux = [item[0] for item in fn]
        PyObject keys = new PyList();
        PyObject value = keys.__getattr__("append");
        frame.setlocal(3, value);
        value = null;
        frame.setline(28);
        PyObject iterator = frame.getderef(0).__iter__();

        while (true) {
            frame.setline(28);
            PyObject item = iterator.__iternext__();
            if (item == null) {
                frame.setline(28);
                frame.dellocal(3);
                frame.setlocal(2, keys);
                frame.setline(29);
                // Converting args to a tuple lets a list argument equal a tuple key. With fn =
                // [((0, 0), 0), ((0, 1), 1)] and args = [0, 1], the tuple (0, 1) sits at index 1
                // and the result is int(fn[1][1]) = 1.
                value = frame.getlocal(2).__getattr__("index").__call__(state,
                        frame.getglobal("tuple").__call__(state, frame.getlocal(1)));
                frame.setlocal(5, value);
                value = null;
                frame.setline(30);
                value = frame.getglobal("int").__call__(state,
                        frame.getderef(0).__getitem__(frame.getlocal(5)).__getitem__(one));
                frame.f_lasti = -1;
                return value;
            }

            frame.setlocal(4, item);
            frame.setline(28);
            frame.getlocal(3).__call__(state, frame.getlocal(4).__getitem__(zero));
        }
    }

    /**
     * Takes fn, op_name, arity and univ_size in locals 0 to 3.
     */
    public PyObject Operation$6(PyFrame frame, ThreadState state) {
        frame.setline(45);
        PyObject value = operationDoc;
        frame.setline(46);
        // op_name also serves as the class name, so the built class and its operation share one
        // name.
        value = frame.getglobal("operation_class_factory").__call__(state, frame.getlocal(0), frame.getlocal(1),
                frame.getlocal(2));
        frame.setlocal(4, value);
        value = null;
        frame.setline(47);
        // The class is instantiated with op_name, arity and univ_size, passed to the
        // AbstractOperation constructor it inherits.
        value = frame.getlocal(4).__call__(state, frame.getlocal(1), frame.getlocal(2), frame.getlocal(3));
        frame.setlocal(5, value);
        value = null;
        frame.setline(48);
        value = frame.getlocal(5);
        frame.f_lasti = -1;
        return value;
    }

    /**
     * The filename argument is recorded in every code object; all constants are interned once here
     * and reused by every call.
     */
    public Operations$py(String filename) {
        Operations$py.instance = this;
        uacalcJarPath = PyString.fromInterned("Jars/uacalc.jar");
        operationDoc = PyString.fromInterned(
                "Return a UACalc Operation object defined using fn.\n    \n    :param fn: the Python function that will be used to define the UACalc operation.\n    :param op_name: a string name of the resulting UACalc operation.\n    :param arity: an integer arity of the operation.\n    :param univ_size: an integer cardinality of the universe of the algebra.\n    ");
        factoryDoc = PyString.fromInterned(
                "Return a subclass of AbstractOperation with intValueAt() defined using the function fn.\n    \n    :param fn: the Python function used to define the intValueAt() method of the class.\n    :param op_class_name: a string name for the class.\n    :param arity: the arity of the operation (must be 1 if fn is a list or tuple)\n    ");
        sourceFile = PyString.fromInterned("/Users/developer/Desktop/LeibClassifier/Operations.py");
        latDrawJarPath = PyString.fromInterned("Jars/LatDraw.jar");
        one = Py.newInteger(1);
        zero = Py.newInteger(0);
        String[] varNames = new String[0];
        moduleCode = Py.newCode(0, varNames, filename, "<module>", 0, false, false, instance, 0, null,
                null, 0, 4096);
        varNames = new String[]{"fn", "op_class_name", "arity", "OperationClass"};
        String[] closureNames = new String[]{"fn", "arity"};
        // Declares three arguments, and its cell names fn and arity match the to_cell calls in
        // operation_class_factory$1.
        operationClassFactoryCode = Py.newCode(3, varNames, filename, "operation_class_factory", 9, false, false,
                instance, 1, closureNames, null, 0, 4097);
        varNames = new String[0];
        closureNames = new String[]{"arity"};
        // The class body takes no arguments and reads arity as its single free variable.
        operationClassBodyCode = Py.newCode(0, varNames, filename, "OperationClass", 16, false, false, instance, 2,
                null, closureNames, 0, 4096);
        varNames = new String[]{"self", "args"};
        closureNames = new String[]{"fn"};
        intValueAtFnCode = Py.newCode(2, varNames, filename, "intValueAt", 19, false, false, instance, 3,
                null, closureNames, 0, 4097);
        // Six locals: the two arguments, then aux, the comprehension's temporary, item and i,
        // matching the local slots used in intValueAt$4.
        varNames = new String[]{"self", "args", "aux", "_[23_20]", "item", "i"};
        closureNames = new String[]{"fn"};
        intValueAtListCode = Py.newCode(2, varNames, filename, "intValueAt", 22, false, false, instance, 4,
                null, closureNames, 0, 4097);
        varNames = new String[]{"self", "args", "aux", "_[28_17]", "item", "i"};
        closureNames = new String[]{"fn"};
        intValueAtTupleCode = Py.newCode(2, varNames, filename, "intValueAt", 27, false, false, instance, 5,
                null, closureNames, 0, 4097);
        varNames = new String[]{"fn", "op_name", "arity", "univ_size", "opClass", "op"};
        // Operation takes four arguments and also keeps opClass and op as locals 4 and 5.
        operationCode = Py.newCode(4, varNames, filename, "Operation", 38, false, false, instance, 6, null,
                null, 0, 4097);
    }

    public PyCode getMain() {
        return moduleCode;
    }

    public static void main(String[] args) throws Exception {
        // Builds an instance, then runs its module code as a main program with the given
        // arguments.
        Py.runMain(CodeLoader.createSimpleBootstrap(new Operations$py("Operations$py").getMain()), args);
    }

    public static CodeBootstrap getCodeBootstrap() {
        // The bootstrap creates instances by reflection through the String filename constructor.
        return PyRunnableBootstrap.getFilenameConstructorReflectionBootstrap(Operations$py.class);
    }

    /**
     * Maps each code object's index to its body; an unknown index yields null.
     */
    public PyObject call_function(int index, PyFrame frame, ThreadState state) {
        switch (index) {
            case 0:
                return f$0(frame, state);
            case 1:
                return operation_class_factory$1(frame, state);
            case 2:
                return OperationClass$2(frame, state);
            case 3:
                return intValueAt$3(frame, state);
            case 4:
                return intValueAt$4(frame, state);
            case 5:
                return intValueAt$5(frame, state);
            case 6:
                return Operation$6(frame, state);
            default:
                return null;
        }
    }
}
