package com.landetia.jx.cli;

import com.landetia.jx.core.logging.JxLogger;
import com.landetia.jx.core.logging.JxLoggerFactory;
import com.landetia.jx.core.logging.JxLoggingLevel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Properties;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.apache.commons.cli.PosixParser;

/**
 * CliApplication class is helper class for writing command line applications.
 * The class includes handling for building command line options, parsing
 * of options and displaying application version and usage.
 * <p>
 * An application can be executed in the following manner:
 * public static void main(String[] args) {
 *     CliApplication helper = new CliSubClass(); // create subclass
 *     System.exit(helper.main(args));            // execute main method
 * }
 * <p>
 * An application context is defined as all functionality within a CLI
 * application. An application context is defined using various on prefixed
 * methods. It gives opportunities for subclass to contribute to the execution
 * of the application lifecycle.
 */
public abstract class CliApplication {

    /**
     * Extensions use this name to define application properties
     * <p>
     * Cli supports following properties: name, version (build) and copyright
     * All properties have a default mechanism
     */
    private static final String APP_PROPERTIES_FILE
        = "/application.properties";

    /** Value used if we do not know property value */
    private static final String UNKNOWN_PROPERTY = "unknown";

    /** Message format for the version information (without build part) */
    private static final String APP_INFO_MSG = "%s version %s";

    /** Message format for the version information (with build part) */
    private static final String APP_INFO_MSG_BUILD_INCL
        = "%s version %s build %s";

    /** Long name for the <em>help</em> switch */
    private static final String OPTION_HELP_LONG_TEXT = "help";

    /** Short name for the <em>help</em> switch */
    private static final String OPTION_HELP_SHORT_TEXT = "h";

    /** Long name for the <em>version</em> switch */
    private static final String OPTION_VERSION_LONG_TEXT = "version";

    /** Short name for the <em>version</em> switch */
    private static final String OPTION_VERSION_SHORT_TEXT = "v";

    /** Message format for the copyright text */
    private static final String COPYRIGHT =
            "Copyright (c) Example Corp %s. All rights reserved.";

    /** Implementation use UTF-8 charset by default */
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /** Default application context logging */
    private static final JxLogger sLog =
            JxLoggerFactory.getLogger(CliApplication.class.getName());

    /** Application defined options */
    private final Options mOptions;

    /** Parsed command line is stored here */
    private CommandLine mCommandLine;

    /**
     * Properties defined in <em>application.properties</em>
     * resource file
     */
    private final Properties mApplicationProperties;

    /** All static fields of a command line application */
    private AppData mAppData;

    /** Flag to control if positional arguments are enabled or not */
    private boolean mPositionalArgumentsEnabled = false;


    /**
     * Create CliApplication instance.
     */
    protected CliApplication() {
        this.mOptions = new Options();
        this.mApplicationProperties = new Properties();
    }


    /**
     * Execute application.
     *
     * @param aArgs command line arguments
     * @return application exit code, 0 success, 1 failure
     */
    public int main(String[] aArgs) {
        // read application defined values
        readApplicationProperties();
        // readAppData() reads mApplicationProperties, so the properties file must be loaded first
        // or every value falls back to manifest or default values.
        mAppData = readAppData();

        // add possible default and custom options
        try {
            // Default options are added before custom ones, so a subclass option that reuses the
            // short or long name of help or version replaces the default in the Options map.
            onAddDefaultOptions(mOptions);
            onAddOptions(mOptions);
        } catch (Exception e) {
            return handleLifecycleError(e);
        }

        // try to parse command line
        try {
            // An IllegalStateException for disallowed positional arguments is caught here too, so
            // it prints help and returns 1 without calling onStop().
            mCommandLine = parse(aArgs);
        } catch (Exception e) {
            sLog.log(JxLoggingLevel.ERROR, "Parsing of command line failed. "
                + e.getMessage());
            printHelp();
            return 1;
        }

        // handle default options
        if (mCommandLine.hasOption(OPTION_HELP_LONG_TEXT)) {
            printHelp();
        } else if (mCommandLine.hasOption(OPTION_VERSION_LONG_TEXT)) {
            printVersion();
        } else {
            // onStop() runs after a normal onRun() and also from handleLifecycleError(), but a
            // failure in onStop() itself is only logged and never calls onStop() again.
            try {
                onCreate();
            } catch (Exception e) {
                return handleLifecycleError(e);
            }
            try {
                onRun();
            } catch (Exception e) {
                return handleLifecycleError(e);
            }
            try {
                onStop();
            } catch (Exception e) {
                sLog.log(JxLoggingLevel.ERROR,
                    "Exception occurred when calling onStop().", e);
                return 1;
            }
        }
        return 0;
    }


    /**
     * Set application to accept positional arguments.
     */
    public void enablePositionalArguments() {
        mPositionalArgumentsEnabled = true;
    }


    /**
     * Set application to not accept positional arguments.<br>
     * This is the default behavior for CLI applications.
     */
    public void disablePositionalArguments() {
        mPositionalArgumentsEnabled = false;
    }


    /**
     * Get current status of positional argument status.
     *
     * @return <em>true</em> if positional arguments are allowed,
     *         <em>false</em> if they are disabled
     */
    public boolean getPositionalArgumentsEnabled() {
        return mPositionalArgumentsEnabled;
    }


    /**
     * Get static application data.
     *
     * @return AppData instance for the application
     */
    public AppData getApplicationData() {
        return mAppData;
    }


    /**
     * Get application options.
     *
     * @return application options
     */
    public Options getOptions() {
        return mOptions;
    }


    /**
     * Dummy method. Can be overrided by subclasses that implement
     * initialization.
     *
     * @throws Exception any exception happens
     */
    public void onCreate() throws Exception {
        // Override when needed.
    }


    /**
     * Add help and version options to aOptions.<br>
     * Can be overridden by the Subclass to customise the look-and-feel.<br>
     * However, remember to use the same option names as with this method.
     *
     * @param aOptions options to be added
     */
    public void onAddDefaultOptions(Options aOptions) {
        aOptions.addOption(OPTION_HELP_SHORT_TEXT, OPTION_HELP_LONG_TEXT,
            false, "print this help text");
        aOptions.addOption(OPTION_VERSION_SHORT_TEXT,
            OPTION_VERSION_LONG_TEXT, false, "print app version");
    }


    /**
     * Add application defined options.
     * <p>
     * Can be overrided by the Subclass, if needed.
     *
     * @param aOptions options to be added
     */
    public void onAddOptions(Options aOptions) {
        // Override when needed.
    }


    /**
     * Execute application
     * <p>
     * Can be overrided by the Subclass, if needed.
     *
     * @throws Exception any exception happens
     */
    public void onRun() throws Exception {
        // Override when needed.
    }


    /**
     * Perform clean up actions, if any.
     * <p>
     * Can be overrided by the Subclass, if needed.
     *
     * @throws Exception generic exception
     */
    public void onStop() throws Exception {
        // Override when needed.
    }


    /**
     * Check if aOption exists in parsed options.
     *
     * @param aOption possible option name
     * @return true if option exists
     */
    public boolean hasOption(String aOption) {
        // mCommandLine is set only by main() after a successful parse; calling this or the other
        // option getters before that throws NullPointerException.
        return mCommandLine.hasOption(aOption);
    }


    /**
     * Get the values of the given option.
     * <p>
     * NOTE: If given option does not exist returned list is empty.
     *
     * @param aOption option from command line
     * @return list of the argument values or empty list
     */
    public List<String> getOptionValues(String aOption) {
        String[] options = mCommandLine.getOptionValues(aOption);
        List<String> arrayList;
        if (options == null) {
            arrayList = new ArrayList<String>();
        } else {
            // Arrays.asList returns a fixed-size list, so callers may not add or remove elements;
            // the empty branch returns a mutable list instead.
            arrayList = Arrays.asList(options);
        }
        return arrayList;
    }


    /**
     * Get the values of the required option.
     *
     * @param aOption command line option name
     * @return list of the argument values in case option exists on command line
     * @throws IllegalArgumentException given <code>aOption</code> was not found
     */
    public List<String> getRequiredOptionValues(String aOption)
            throws IllegalArgumentException {
        List<String> arrayList = getOptionValues(aOption);
        // An option given with no argument also yields an empty list, so it is reported as missing
        // the same as an absent option.
        if (arrayList.isEmpty()) {
            String message
                = String.format("A required option %s is missing.", aOption);
            throw new IllegalArgumentException(message);
        }
        return arrayList;
    }


    /**
     * Get the value of the given option.
     * <p>
     * NOTE: If given option does not exist returned value is null.
     *
     * @param aOption option from command line
     * @return value of the option or null if option does not exist
     */
    public String getOptionValue(String aOption) {
        return mCommandLine.getOptionValue(aOption);
    }


    /**
     * Get the value of the required option.
     *
     * @param aOption command line option name
     * @return the argument value of the option
     * @throws IllegalArgumentException given <code>aOption</code> was not found
     */
    public String getRequiredOptionValue(String aOption)
            throws IllegalArgumentException {
        String option = mCommandLine.getOptionValue(aOption);
        if (option == null) {
            String message
                = String.format("A required option %s is missing.", aOption);
            throw new IllegalArgumentException(message);
        }
        return option;
    }


    /**
     * Get the value of requested positional argument.
     *
     * @param aIndex starts from 0
     * @return the argument value of the positional argument, null if index is
     *         greater than number if positional arguments
     * @throws IllegalStateException if positional arguments are disabled and
     *                               request is made this state
     */
    public String getPositionalArgument(int aIndex)
            throws IllegalStateException {
        if (!mPositionalArgumentsEnabled) {
            throw new IllegalStateException(
                "Positional arguments requested when they are disabled.");
        }
        String[] positionalArguments = mCommandLine.getArgs();
        String returnValue = null;
        // A negative index is not checked and throws ArrayIndexOutOfBoundsException; only indexes
        // past the end return null.
        if (aIndex < positionalArguments.length) {
            returnValue = positionalArguments[aIndex];
        }
        return returnValue;
    }


    /**
     * Get all positional arguments.
     *
     * @return all positional arguments without options
     * @throws IllegalStateException if positional arguments are disabled and
     *                               request is made this state
     */
    public List<String> getPositionalArguments()
            throws IllegalStateException {
        if (!mPositionalArgumentsEnabled) {
            throw new IllegalStateException(
                "Positional arguments requested when they are disabled.");
        }
        return mCommandLine.getArgList();
    }


    /**
     * Get property value.
     *
     * @param aKeyName name of the property
     * @return property value associated with aKeyName
     */
    public String getPropertyValue(String aKeyName) {
       return mApplicationProperties.getProperty(aKeyName);
    }


    /**
     * Construct AppData from the given resource file.
     *
     * @return initialized AppData instance
     */
    protected AppData readAppData() {
        // Manifest attributes come from the package of CliApplication, not the subclass, so a
        // subclass in another jar sees this jar's title and version.
        Package appPackage = CliApplication.class.getPackage();
        String name = appPackage.getImplementationTitle();
        String version = appPackage.getImplementationVersion();
        // build stays null when no build property is set, so printVersion() leaves the build
        // part out.
        String build = null;
        String copyright = String.format(COPYRIGHT, Calendar.getInstance().
                get(Calendar.YEAR));
        String nameProperty = getPropertyValue("name");
        String buildProperty = getPropertyValue("build");
        String versionProperty = getPropertyValue("version");
        String copyrightProperty = getPropertyValue("copyright");

        if (nameProperty != null) {
            name = nameProperty;
        } else if (name == null) {
            // Name falls back from the "name" property, to the manifest title, to the runtime
            // subclass simple name.
            name = this.getClass().getSimpleName();
        }

        if (versionProperty != null) {
            version = versionProperty;
        } else if (version == null) {
            version = UNKNOWN_PROPERTY;
        }

        if (buildProperty != null) {
            build = buildProperty;
        }

        if (copyrightProperty != null) {
            copyright = copyrightProperty;
        }
        return new AppData(name, version, build, copyright);
    }


    /**
     * Generate usage/help text into CLI format.
     *
     * @return String instance which includes usage/help text
     */
    protected String generateHelp() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The writer is flushed before the bytes are read, otherwise buffered help text would be
        // lost; the writer encodes in UTF-8, the charset used for decoding.
        try (PrintWriter pw = new PrintWriter(new OutputStreamWriter(baos, UTF_8))) {
            // create and initialize help formatter
            HelpFormatter hf = new HelpFormatter();
            hf.setSyntaxPrefix("Usage: ");

            hf.printHelp(pw,
                HelpFormatter.DEFAULT_WIDTH,
                mAppData.getName(),      // cmdLineSyntax
                null,                    // header;
                mOptions,                // options
                HelpFormatter.DEFAULT_LEFT_PAD,
                HelpFormatter.DEFAULT_DESC_PAD,
                null,                    // footer
                false);
            pw.flush();
            // The help text is wrapped in blank lines, e.g. "\nUsage: app ...\n".
            String help = String.format("%n%s%n", new String(baos.toByteArray(),
                    UTF_8));
            try {
                baos.close();
            } catch (IOException ignored) {
            }
            return help;
        }
    }


    /**
     * Print aMessage to STDOUT.
     *
     * @param aMessage message to print to STDOUT
     */
    @edu.umd.cs.findbugs.annotations.SuppressWarnings(value = "NP_ALWAYS_NULL",
            justification =  "System.out does not need checking."
                            + " It is never null")
    protected void displayMessage(String aMessage) {
        System.out.print(aMessage);
    }


    /**
     * Print help.
     */
    protected void printHelp() {
        displayMessage(generateHelp());
    }


    /**
     * Print version of this application.
     */
    protected void printVersion() {
        String appDataStr;
        if (mAppData.getBuild() == null) {
            appDataStr = String.format(APP_INFO_MSG, mAppData.getName(),
                    mAppData.getVersion());
        } else {
            appDataStr = String.format(APP_INFO_MSG_BUILD_INCL,
                    mAppData.getName(), mAppData.getVersion(),
                    mAppData.getBuild());
        }
        displayMessage(String.format("%n%s%n%s%n", appDataStr,
                mAppData.getCopyright()));
    }


    /**
     * Parse application command line.
     *
     * @param aArgs command line arguments
     * @return parsed command line
     * @throws ParseException if parsing failed
     */
    private CommandLine parse(String[] aArgs)
            throws ParseException {
        // PosixParser treats "-abc" as the bundled flags -a -b -c.
        CommandLineParser parser = new PosixParser();
        CommandLine parsed = parser.parse(mOptions, aArgs);
        // The positional check runs after parsing so that leftover arguments from an otherwise
        // valid command line are rejected as a whole.
        if (!mPositionalArgumentsEnabled && !parsed.getArgList().isEmpty()) {
            String message
                = String.format("Positional arguments not allowed: %s.",
                        parsed.getArgList().toString());
            throw new IllegalStateException(message);
        }
        return parsed;
    }
    

    /**
     * Read application resource properties.
     */
    private void readApplicationProperties() {
        // Try to read property file;
        InputStream stream = this.getClass().getResourceAsStream(
                APP_PROPERTIES_FILE);
        if (stream != null) {
            try {
                // The file is read from the subclass class loader and resolved from the classpath
                // root due to the leading slash; an absent file leaves properties empty, while a
                // read error aborts main() with a RuntimeException.
                mApplicationProperties.load(stream);
            } catch (IOException e) {
                throw new RuntimeException(e);
            } finally {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }


    /**
     * Handle exception happening when invoking application life-cycle methods.
     *
     * @param aException exception instance
     * @return integer code that can be used as return code from main method
     */
    private int handleLifecycleError(Exception aException) {
        sLog.log(JxLoggingLevel.ERROR,
            "Exception occurred when calling life-cycle methods.", aException);
        try {
            // onStop() is called even when onCreate() failed, so overrides must cope with partly
            // initialised state.
            onStop();
        } catch (Exception ex) {
            // Ignored; the original error has already been logged.
        }
        return 1;
    }

}
