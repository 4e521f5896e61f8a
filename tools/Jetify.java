import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;

import java.io.File;
import java.util.Set;

/**
 * Rewrites one library built against the old support library to androidx, as Gradle's Jetifier
 * does. Run by tools/android-build.sh: java -cp "jetifier jars" Jetify.java IN.aar OUT.aar
 */
public class Jetify {
  public static void main(String[] args) {
    Processor processor = Processor.Companion.createProcessor4(
        ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, true, null,
        TimestampsPolicy.Companion.getKEEP_PREVIOUS());
    processor.transform2(Set.of(new FileMapping(new File(args[0]), new File(args[1]))), true, false);
  }
}
