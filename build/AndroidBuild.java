// Build step run by the pom with the JDK's source launcher (java build/AndroidBuild.java ...).
//   aars  CLASSPATH CLASSES OUT : unzips each AAR's classes.jar and libs/*.jar into CLASSES and keeps
//                                 its manifest, R.txt and res/ under OUT/<name>/
//   res   BASEDIR               : runs Debian's aapt over src/main/res and every AAR's res/, making
//                                 com.hdzs.workzp.R, an R class for each AAR package with resources,
//                                 and target/resources.ap_ with the test_config.properties that
//                                 Robolectric reads
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class AndroidBuild {
    public static void main(String[] args) throws Exception {
        // Only the exact word "aars" selects unpacking. Every other first argument runs res, which
        // reads args[1] as the base directory.
        if (args[0].equals("aars")) aars(args[1], Paths.get(args[2]), Paths.get(args[3]));
        else res(Paths.get(args[1]));
    }

    /**
     * Walks the classpath in order and skips entries that are not .aar files. Because every AAR
     * unpacks into the same CLASSES directory with REPLACE_EXISTING, a class found in two AARs
     * ends up as the copy from the later one.
     */
    static void aars(String classpath, Path classes, Path out) throws IOException {
        for (String entry : classpath.split(File.pathSeparator)) {
            if (!entry.endsWith(".aar")) continue;
            // The file name minus ".aar" names the output folder. For example, .../widget.aar
            // becomes OUT/widget.
            String name = Paths.get(entry).getFileName().toString().replace(".aar", "");
            Path dir = out.resolve(name);
            try (ZipFile zip = new ZipFile(entry)) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    // Only classes.jar and jars under libs/ go to the shared class directory. The
                    // nested jar is read straight from the AAR stream without being written to
                    // disk first.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        unzipJar(zip.getInputStream(e), classes);
                    } else if (n.equals("AndroidManifest.xml") || n.equals("R.txt") || n.startsWith("res/")) {
                        // Kept files retain their path inside the AAR. For example,
                        // res/values/values.xml lands at OUT/<name>/res/values/values.xml, which
                        // is the layout res() later scans.
                        Path target = dir.resolve(n);
                        Files.createDirectories(target.getParent());
                        try (InputStream in = zip.getInputStream(e)) {
                            Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
            }
        }
    }

    static void unzipJar(InputStream raw, Path classes) throws IOException {
        ZipInputStream in = new ZipInputStream(raw);
        // getNextEntry positions the stream at one entry's data, and Files.copy reads only to that
        // entry's end. That is why the same stream can be copied once per entry.
        for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
            // META-INF entries are skipped, so files from there in different jars never land in
            // the merged directory.
            if (e.isDirectory() || e.getName().startsWith("META-INF/")) continue;
            Path target = classes.resolve(e.getName());
            Files.createDirectories(target.getParent());
            Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static void res(Path base) throws Exception {
        Path target = base.resolve("target");
        // aapt writes the generated R.java files here (-J).
        Path gen = target.resolve("generated-sources/r");
        Files.createDirectories(gen);
        // -f overwrites existing output and -m creates package folders under the -J path.
        // --auto-add-overlay lets later -S directories add resources missing from earlier ones.
        // The framework resource APK defaults to the Debian path unless -Dframework.res names
        // another.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", System.getProperty("framework.res", "/usr/share/android-framework-res/framework-res.apk"),
                "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString()));
        // Assets are optional; without the folder, no -A flag is added.
        if (Files.isDirectory(base.resolve("src/main/assets"))) {
            cmd.add("-A");
            cmd.add(base.resolve("src/main/assets").toString());
        }
        // aapt gives precedence to the first -S directory on a clash, so the app's own res wins
        // over every AAR directory added after it.
        cmd.add("-S");
        cmd.add(base.resolve("src/main/res").toString());
        // TreeSet keeps the package list sorted and free of duplicates, so the argument is
        // identical from run to run.
        Set<String> packages = new TreeSet<>();
        Pattern pkg = Pattern.compile("package=\"([^\"]+)\"");
        List<Path> aars = new ArrayList<>();
        // Expects the aars step to have filled target/aar/main already. If the folder is missing,
        // newDirectoryStream throws and the build stops.
        try (DirectoryStream<Path> dirs = Files.newDirectoryStream(target.resolve("aar/main"))) {
            dirs.forEach(aars::add);
        }
        // Directory listing order is unspecified. Sorting fixes the -S order, and with it which
        // AAR resource wins on a clash.
        Collections.sort(aars);
        for (Path aar : aars) {
            Path res = aar.resolve("res");
            Path rtxt = aar.resolve("R.txt");
            // An AAR counts only if it has a res folder or a non-empty R.txt. For example, a
            // code-only AAR with an empty R.txt is skipped.
            if (!Files.isDirectory(res) && !(Files.exists(rtxt) && Files.size(rtxt) > 0)) continue;
            // Takes the first package="..." attribute in the manifest text. Every AAR kept must
            // have a manifest, or readAllBytes throws.
            Matcher m = pkg.matcher(new String(Files.readAllBytes(aar.resolve("AndroidManifest.xml")), "UTF-8"));
            if (m.find()) packages.add(m.group(1));
            if (Files.isDirectory(res)) {
                cmd.add("-S");
                cmd.add(res.toString());
            }
        }
        // The app's own package already gets its R class from the -M manifest, so it is removed
        // from the extra list.
        packages.remove("com.hdzs.workzp");
        cmd.add("--extra-packages");
        // Joined with ':'. aapt writes an R class for each listed package, carrying the same ids
        // as the app's own.
        cmd.add(String.join(":", packages));
        // inheritIO shows aapt's output in the build log. A non-zero exit stops the build before
        // the config file is written.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        // Placing the file under test-classes puts it on the test classpath, where it is looked up
        // by this resource path.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.write(config, List.of(
                "android_resource_apk=" + target.resolve("resources.ap_"),
                "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml"),
                "android_merged_assets=" + base.resolve("src/main/assets"),
                "android_custom_package=com.hdzs.workzp"));
    }
}
