/*
 * Reads a finite algebra interactively from the console, using Python-level functions that run on
 * the Jython runtime. The module body, f$0, imports sys, Operation, BasicAlgebra and AlgebraIO
 * into the module namespace and binds two functions there, product and readManualAlgebra, to code
 * objects that the constructor creates. product is a generator that yields the tuples of a
 * Cartesian product. readManualAlgebra uses it to list every argument tuple of an operation,
 * prompts for each value, wraps each table in an Operation, builds a BasicAlgebra and can write it
 * to a file. call_function picks the method body by the index given to Py.newCode, so the
 * constructor must run before any of these code objects is executed.
 */
import org.python.compiler.APIVersion;
import org.python.compiler.MTime;
import org.python.core.CodeBootstrap;
import org.python.core.CodeLoader;
import org.python.core.Py;
import org.python.core.PyCode;
import org.python.core.PyException;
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
@MTime(1418224409000L)
public class ManualReading$py extends PyFunctionTable implements PyRunnable {
    /**
     * Set by the constructor and passed to every Py.newCode call as the table whose call_function
     * runs the code.
     */
    static ManualReading$py self;
    /**
     * The function ids 0, 1 and 2 given to Py.newCode for these code objects are the cases that
     * call_function switches on.
     */
    static PyCode f$0;
    static PyCode product$1;
    static PyCode readManualAlgebra$2;
    /**
     * The constructor assigns these interned constants; they are static, so a second construction
     * replaces them for every instance.
     */
    static PyString addOperationPrompt;
    static PyString valuesHeader;
    static PyString savePrompt;
    static PyString openParen;
    static PyString readingMessage;
    static PyString namePrompt;
    static PyString yes;
    static PyString repeatKey;
    static PyString constantPrompt;
    static PyString algebraName;
    static PyString algebraFolder;
    static PyString fileNamePrompt;
    static PyString closeParenEquals;
    static PyString equalsSeparator;
    static PyString sourcePath;
    static PyString cardinalityPrompt;
    /**
     * Compared against the entered arity to choose how values are read, and used as the default
     * repeat count of product.
     */
    static PyInteger one;
    static PyInteger zero;
    static PyString arityPrompt;

    /**
     * Locals of the module frame are the module globals, which is how readManualAlgebra later
     * resolves product, Operation, BasicAlgebra and AlgebraIO through getglobal.
     */
    public PyObject f$0(PyFrame frame, ThreadState state) {
        frame.setline(1);
        frame.setlocal("sys", imp.importOne("sys", frame, -1));
        frame.setline(2);
        String[] names = new String[]{"Operation"};
        // importFrom returns one object per requested name, so element 0 is the single name asked
        // for.
        frame.setlocal("Operation", imp.importFrom("Operations", names, frame, -1)[0]);
        frame.setline(3);
        names = new String[]{"BasicAlgebra"};
        frame.setlocal("BasicAlgebra", imp.importFrom("org.uacalc.alg", names, frame, -1)[0]);
        frame.setline(4);
        names = new String[]{"AlgebraIO"};
        frame.setlocal("AlgebraIO", imp.importFrom("org.uacalc.io", names, frame, -1)[0]);
        frame.setline(6);
        // No default values, so callers must supply every positional parameter.
        PyObject[] defaults = Py.EmptyObjects;
        PyFunction function = new PyFunction(frame.f_globals, defaults, product$1);
        frame.setlocal("product", function);
        frame.setline(17);
        defaults = Py.EmptyObjects;
        function = new PyFunction(frame.f_globals, defaults, readManualAlgebra$2);
        frame.setlocal("readManualAlgebra", function);
        // Setting f_lasti to -1 marks the frame as finished.
        frame.f_lasti = -1;
        return Py.None;
    }

    // Generator: f_lasti is 1 when resuming after a yield
    public PyObject product$1(PyFrame frame, ThreadState state) {
        // Local slots follow the names given to Py.newCode: 0 args, 1 kwds, 2 pools, 3 result, 4
        // pool, 5 comprehension append, 6 x, 7 y, 8 prod. The whole product is built on the first
        // call, and only the iterator over it is kept between yields.
        try {
            PyObject resultIter;
            switch (frame.f_lasti) {
                // Resuming after a yield restores the iterator from slot 3 of the saved locals. If
                // the caller threw into the generator, that exception arrives as the generator
                // input and is raised here.
                case 1: {
                    Object[] savedLocals = frame.f_savedlocals;
                    resultIter = (PyObject) savedLocals[3];
                    Object generatorInput = frame.getGeneratorInput();
                    if (generatorInput instanceof PyException) {
                        throw (Throwable) generatorInput;
                    }
                    break;
                }
                default: {
                    frame.setline(9);
                    // pools = map(tuple, args) * kwds.get("repeat", 1). This repeats the list of
                    // pools, so product(range(0, 2), repeat=2) gives [(0, 1), (0, 1)], and a
                    // repeat of 0 gives no pools.
                    frame.setlocal(2, frame.getglobal("map").__call__(state, frame.getglobal("tuple"), frame.getlocal(0))
                            ._mul(frame.getlocal(1).__getattr__("get").__call__(state, repeatKey, one)));
                    frame.setline(10);
                    // Starting from one empty list means that with no pools exactly one empty
                    // tuple is yielded.
                    frame.setlocal(3, new PyList(new PyObject[]{new PyList(Py.EmptyObjects)}));
                    frame.setline(11);
                    PyObject poolIter = frame.getlocal(2).__iter__();
                    while (true) {
                        frame.setline(11);
                        PyObject pool = poolIter.__iternext__();
                        if (pool == null) {
                            frame.setline(13);
                            resultIter = frame.getlocal(3).__iter__();
                            break;
                        }
                        frame.setlocal(4, pool);
                        frame.setline(12);
                        // Evaluates [x + [y] for x in result for y in pool]. Slot 5 holds the
                        // append method of the new list only while the comprehension runs.
                        PyObject comprehension = new PyList();
                        frame.setlocal(5, comprehension.__getattr__("append"));
                        frame.setline(12);
                        PyObject xIter = frame.getlocal(3).__iter__();
                        while (true) {
                            frame.setline(12);
                            PyObject x = xIter.__iternext__();
                            if (x == null) {
                                frame.setline(12);
                                frame.dellocal(5);
                                // result is replaced only after the whole comprehension ends, so
                                // the loop never reads a list it is extending. An empty pool
                                // leaves result empty, and then nothing is yielded.
                                frame.setlocal(3, comprehension);
                                break;
                            }
                            frame.setlocal(6, x);
                            frame.setline(12);
                            PyObject yIter = frame.getlocal(4).__iter__();
                            while (true) {
                                frame.setline(12);
                                PyObject y = yIter.__iternext__();
                                if (y == null) {
                                    break;
                                }
                                frame.setlocal(7, y);
                                frame.setline(12);
                                // x + [y] makes a new list, so a prefix x shared by several y
                                // values stays unchanged. For pools (0, 1), (0, 1), result goes
                                // from [[]] to [[0], [1]] and then to [[0, 0], [0, 1], [1, 0], [1,
                                // 1]].
                                frame.getlocal(5).__call__(state, frame.getlocal(6)._add(new PyList(new PyObject[]{frame.getlocal(7)})));
                            }
                        }
                    }
                    break;
                }
            }

            frame.setline(13);
            // A null from __iternext__ means the iterator is exhausted; the generator then
            // finishes and returns None.
            PyObject prod = resultIter.__iternext__();
            if (prod == null) {
                frame.f_lasti = -1;
                return Py.None;
            }
            frame.setlocal(8, prod);
            frame.setline(14);
            PyObject yielded = frame.getglobal("tuple").__call__(state, frame.getlocal(8));
            // f_lasti = 1 sends the next call into the resume case, which reads the iterator from
            // slot 3 of this saved array.
            frame.f_lasti = 1;
            Object[] savedLocals = new Object[10];
            savedLocals[3] = resultIter;
            savedLocals[4] = prod;
            frame.f_savedlocals = savedLocals;
            return yielded;
        } catch (Throwable thrown) {
            // Wraps nothing: every Throwable, including a Python exception, leaves unchanged.
            throw rethrow$(thrown);
        }
    }

    /**
     * Local slots: 0 size, 1 operations, 2 np, 3 name, 4 arity, 5 fun, 6 arguments, 7 ar, 8 v, 9
     * op, 10 algebra, 11 save, 12 path. The loop adds one operation for each answer equal to
     * exactly "y"; any other answer, such as "Y" or "yes", ends the input.
     */
    public PyObject readManualAlgebra$2(PyFrame frame, ThreadState state) {
        frame.setline(18);
        Py.println(readingMessage);
        frame.setline(19);
        // int() of non-numeric input raises ValueError, which ends the whole read.
        frame.setlocal(0, frame.getglobal("int").__call__(state, frame.getglobal("raw_input").__call__(state, cardinalityPrompt)));
        frame.setline(20);
        frame.setlocal(1, new PyList(Py.EmptyObjects));
        frame.setline(21);
        frame.setlocal(2, frame.getglobal("raw_input").__call__(state, addOperationPrompt));

        while (true) {
            frame.setline(22);
            PyObject answer = frame.getlocal(2)._eq(yes);
            if (!answer.__nonzero__()) {
                frame.setline(47);
                // BasicAlgebra("Alg", size, operations) is built from every operation collected,
                // in the order they were entered.
                frame.setlocal(10, frame.getglobal("BasicAlgebra").__call__(state, algebraName, frame.getlocal(0), frame.getlocal(1)));
                frame.setline(53);
                frame.setlocal(11, frame.getglobal("raw_input").__call__(state, savePrompt));
                frame.setline(54);
                answer = frame.getlocal(11)._eq(yes);
                if (answer.__nonzero__()) {
                    frame.setline(55);
                    frame.setlocal(12, frame.getglobal("raw_input").__call__(state, fileNamePrompt));
                    frame.setline(56);
                    // The file path is "ALGEBRAS/" plus the typed name, relative to the working
                    // directory.
                    frame.getglobal("AlgebraIO").__getattr__("writeAlgebraFile").__call__(state, frame.getlocal(10), algebraFolder._add(frame.getlocal(12)));
                }

                frame.setline(57);
                PyObject algebra = frame.getlocal(10);
                frame.f_lasti = -1;
                return algebra;
            }

            frame.setline(23);
            frame.setlocal(3, frame.getglobal("raw_input").__call__(state, namePrompt));
            frame.setline(24);
            frame.setlocal(4, frame.getglobal("int").__call__(state, frame.getglobal("raw_input").__call__(state, arityPrompt)));
            frame.setline(25);
            // For arity above one, every argument tuple over range(0, size) is listed. With size
            // 2, arity 2 and name "f", the prompts are "f(0, 0)= ", "f(0, 1)= ", "f(1, 0)= " and
            // "f(1, 1)= ", because str of a tuple already supplies the parentheses.
            PyObject condition = frame.getlocal(4)._gt(one);
            if (condition.__nonzero__()) {
                frame.setline(26);
                Py.println(valuesHeader);
                frame.setline(27);
                frame.setlocal(5, new PyList(Py.EmptyObjects));
                frame.setline(28);
                PyObject listFunction = frame.getglobal("list");
                PyObject productFunction = frame.getglobal("product");
                PyObject[] productArgs = new PyObject[]{frame.getglobal("range").__call__(state, zero, frame.getlocal(0)), frame.getlocal(4)};
                String[] keywords = new String[]{"repeat"};
                PyObject products = productFunction.__call__(state, productArgs, keywords);
                // list() draws the generator to the end, giving size to the power arity tuples in
                // order.
                frame.setlocal(6, listFunction.__call__(state, products));
                frame.setline(29);
                PyObject argumentsIter = frame.getlocal(6).__iter__();

                while (true) {
                    frame.setline(29);
                    PyObject argument = argumentsIter.__iternext__();
                    if (argument == null) {
                        frame.setline(32);
                        // Operation(fun, name, arity, size), where fun is a list of [argument
                        // tuple, value] pairs.
                        frame.setlocal(9, frame.getglobal("Operation").__call__(state, frame.getlocal(5), frame.getlocal(3), frame.getlocal(4), frame.getlocal(0)));
                        break;
                    }

                    frame.setlocal(7, argument);
                    frame.setline(30);
                    frame.setlocal(8, frame.getglobal("int").__call__(state, frame.getglobal("raw_input").__call__(state, frame.getlocal(3)._add(frame.getglobal("str").__call__(state, frame.getlocal(7)))._add(equalsSeparator))));
                    frame.setline(31);
                    // Entered values are not compared with size here, so any integer is stored.
                    frame.getlocal(5).__getattr__("append").__call__(state, new PyList(new PyObject[]{frame.getlocal(7), frame.getlocal(8)}));
                }
            }

            frame.setline(33);
            // For arity one, range gives plain integers, so the parentheses are added by hand, as
            // in "f(0)= ", and each entry is [int, value].
            condition = frame.getlocal(4)._eq(one);
            if (condition.__nonzero__()) {
                frame.setline(34);
                Py.println(valuesHeader);
                frame.setline(35);
                frame.setlocal(5, new PyList(Py.EmptyObjects));
                frame.setline(36);
                frame.setlocal(6, frame.getglobal("range").__call__(state, zero, frame.getlocal(0)));
                frame.setline(37);
                PyObject argumentsIter = frame.getlocal(6).__iter__();

                while (true) {
                    frame.setline(37);
                    PyObject argument = argumentsIter.__iternext__();
                    if (argument == null) {
                        frame.setline(40);
                        frame.setlocal(9, frame.getglobal("Operation").__call__(state, frame.getlocal(5), frame.getlocal(3), frame.getlocal(4), frame.getlocal(0)));
                        break;
                    }

                    frame.setlocal(7, argument);
                    frame.setline(38);
                    frame.setlocal(8, frame.getglobal("int").__call__(state, frame.getglobal("raw_input").__call__(state, frame.getlocal(3)._add(openParen)._add(frame.getglobal("str").__call__(state, frame.getlocal(7)))._add(closeParenEquals))));
                    frame.setline(39);
                    frame.getlocal(5).__getattr__("append").__call__(state, new PyList(new PyObject[]{frame.getlocal(7), frame.getlocal(8)}));
                }
            }

            frame.setline(41);
            // For arity zero, one constant value is passed in place of a table.
            condition = frame.getlocal(4)._eq(zero);
            if (condition.__nonzero__()) {
                frame.setline(42);
                frame.setlocal(8, frame.getglobal("int").__call__(state, frame.getglobal("raw_input").__call__(state, constantPrompt)));
                frame.setline(43);
                frame.setlocal(9, frame.getglobal("Operation").__call__(state, frame.getlocal(8), frame.getlocal(3), zero, frame.getlocal(0)));
            }

            frame.setline(44);
            // The append follows all three arity checks, so each loop adds exactly one operation,
            // whichever branch built op.
            frame.getlocal(1).__getattr__("append").__call__(state, frame.getlocal(9));
            frame.setline(45);
            frame.setlocal(2, frame.getglobal("raw_input").__call__(state, addOperationPrompt));
        }
    }

    /**
     * Sets up the constants and the three code objects; the filename becomes the file name that
     * the code objects report.
     */
    public ManualReading$py(String filename) {
        self = this;
        addOperationPrompt = PyString.fromInterned("Do you want to add an operation? (y/n): ");
        equalsSeparator = PyString.fromInterned("= ");
        savePrompt = PyString.fromInterned("Do you want to save the algebra to a file in folder ALGEBRAS? (y/n): ");
        openParen = PyString.fromInterned("(");
        readingMessage = PyString.fromInterned("Reading a new Algebra...");
        namePrompt = PyString.fromInterned("Enter the name: ");
        yes = PyString.fromInterned("y");
        repeatKey = PyString.fromInterned("repeat");
        constantPrompt = PyString.fromInterned("Enter the constant value: ");
        algebraName = PyString.fromInterned("Alg");
        algebraFolder = PyString.fromInterned("ALGEBRAS/");
        fileNamePrompt = PyString.fromInterned("Write the name of the file: ");
        closeParenEquals = PyString.fromInterned(")= ");
        valuesHeader = PyString.fromInterned("--introduce the values--");
        sourcePath = PyString.fromInterned("/Users/user/Desktop/LeibClassifier/ManualReading.py");
        cardinalityPrompt = PyString.fromInterned("Enter the cardinality of the algebra: ");
        one = Py.newInteger(1);
        zero = Py.newInteger(0);
        arityPrompt = PyString.fromInterned("Enter the arity: ");
        String[] localNames = new String[0];
        f$0 = Py.newCode(0, localNames, filename, "<module>", 0, false, false, self, 0, null, null, 0, 4096);
        localNames = new String[]{"args", "kwds", "pools", "result", "pool", "_[12_18]", "x", "y", "prod"};
        // Two parameters, with both variadic flags set, so args receives the positional arguments
        // as a tuple and kwds receives the keyword arguments, such as repeat.
        product$1 = Py.newCode(2, localNames, filename, "product", 6, true, true, self, 1, null, null, 0, 4129);
        localNames = new String[]{"size", "operations", "np", "name", "arity", "fun", "arguments", "ar", "v", "op", "algebra", "save", "path"};
        // No parameters; every name listed here is a local of readManualAlgebra.
        readManualAlgebra$2 = Py.newCode(0, localNames, filename, "readManualAlgebra", 17, false, false, self, 2, null, null, 0, 4097);
    }

    /**
     * The module body code object, run first to define the module's names.
     */
    public PyCode getMain() {
        return f$0;
    }

    public static void main(String[] args) throws Exception {
        // Running this class only executes the module body, which defines the functions; no prompt
        // appears unless readManualAlgebra is then called.
        Py.runMain(CodeLoader.createSimpleBootstrap(new ManualReading$py("ManualReading$py").getMain()), args);
    }

    public static CodeBootstrap getCodeBootstrap() {
        // The bootstrap builds instances through the constructor that takes a filename.
        return PyRunnableBootstrap.getFilenameConstructorReflectionBootstrap(ManualReading$py.class);
    }

    /**
     * The index is the function id given to Py.newCode; an unknown id returns null.
     */
    public PyObject call_function(int index, PyFrame frame, ThreadState state) {
        switch (index) {
            case 0:
                return this.f$0(frame, state);
            case 1:
                return this.product$1(frame, state);
            case 2:
                return this.readManualAlgebra$2(frame, state);
            default:
                return null;
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so the Throwable is thrown unchanged. The RuntimeException
        // return type lets callers write throw rethrow$(...) so the compiler sees the path end.
        throw (T) thrown;
    }
}
