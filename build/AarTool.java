// Build helper run by Maven (exec, generate-sources): unpacks the AARs on the class path, copies their
// classes into target/classes (test-only AARs into target/test-aar-classes), runs Debian's aapt over the app
// resources and the AARs' resources, and writes the config Robolectric reads to find them.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class AarTool {
    /**
     * These packages always lead the --extra-packages list; the LinkedHashSet keeps that order and
     * drops any manifest package that is already listed.
     */
    static final String[] MODULES = {"com.bridenia.lib", "com.bridenia.shmodulecuohe", "com.bridenia.shmoduleflower",
            "com.bridenia.shmodulestore", "com.bridenia.shmodulewallpaper", "com.bridenia.shmodulexianhua"};

    public static void main(String[] args) throws Exception {
        // args[0] is the build output directory, while the src/main paths below resolve against
        // the working directory.
        Path target = Paths.get(args[0]);
        List<String> compile = read(target.resolve("aar-compile.txt"));
        List<String> all = read(target.resolve("aar-all.txt"));
        List<String> resArgs = new ArrayList<>();
        LinkedHashSet<String> packages = new LinkedHashSet<>(Arrays.asList(MODULES));
        for (String aar : all) {
            // An AAR listed in aar-all.txt but not in aar-compile.txt is test-only.
            boolean test = !compile.contains(aar);
            // Each AAR unpacks into a directory named after its file, for example
            // target/aars/foo.aar.
            Path dir = target.resolve("aars").resolve(Paths.get(aar).getFileName().toString());
            unzip(Files.newInputStream(Paths.get(aar)), dir, null);
            Path out = target.resolve(test ? "test-aar-classes" : "classes");
            List<Path> jars = new ArrayList<>();
            jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs"))) try (DirectoryStream<Path> s = Files.newDirectoryStream(dir.resolve("libs"), "*.jar")) { for (Path j : s) jars.add(j); }
            for (Path j : jars) if (Files.exists(j)) unzip(Files.newInputStream(j), out, "META-INF/");
            // Test-only AARs contribute classes only: no resources and no package.
            if (test) continue;
            Path res = dir.resolve("res");
            // An empty res directory is not handed to aapt.
            boolean hasRes = Files.isDirectory(res) && res.toFile().list().length > 0;
            Path rTxt = dir.resolve("R.txt");
            if (hasRes) { resArgs.add("-S"); resArgs.add(res.toString()); }
            // An AAR with only a non-empty R.txt still has its package added, so aapt generates a
            // resource class for that package.
            if (hasRes || (Files.exists(rTxt) && Files.size(rTxt) > 0)) {
                // Takes the first package attribute in the manifest; if there is no match, the AAR
                // adds no package.
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(Files.readAllBytes(dir.resolve("AndroidManifest.xml")), "UTF-8"));
                if (m.find()) packages.add(m.group(1));
            }
        }
        Path gen = target.resolve("generated-sources/r");
        Files.createDirectories(gen);
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res"));
        cmd.addAll(resArgs);
        // Assets are optional and passed only when the directory exists.
        if (Files.isDirectory(Paths.get("src/main/assets"))) { cmd.add("-A"); cmd.add("src/main/assets"); }
        cmd.addAll(Arrays.asList("-I", "/usr/share/android-framework-res/framework-res.apk", "-J", gen.toString(),
                "--extra-packages", String.join(":", packages), "-F", target.resolve("resources.ap_").toString()));
        // The joined command is saved for inspection before aapt runs.
        Files.write(target.resolve("aapt-cmd.txt"), String.join(" ", cmd).getBytes("UTF-8"));
        // aapt's output goes to the build's own console, and a non-zero exit aborts the build.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        Path cfg = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        // Absolute paths let tests find the resource package and manifest from any working
        // directory.
        String props = "android_resource_apk=" + target.resolve("resources.ap_").toAbsolutePath() + "\n"
                + "android_merged_manifest=" + Paths.get("src/main/AndroidManifest.xml").toAbsolutePath() + "\n"
                + "android_custom_package=com.syjc.wmpy\n";
        Files.write(cfg, props.getBytes("UTF-8"));
    }

    static List<String> read(Path p) throws IOException {
        // A missing or blank file yields an empty list. Otherwise entries are split on the
        // platform path separator, so a.aar:b.aar gives two entries on Unix.
        String s = Files.exists(p) ? new String(Files.readAllBytes(p), "UTF-8").trim() : "";
        return s.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(s.split(File.pathSeparator)));
    }

    static void unzip(InputStream in, Path dir, String skip) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                // Directory entries are skipped because createDirectories builds each file's
                // parent anyway.
                if (e.isDirectory() || (skip != null && e.getName().startsWith(skip))) continue;
                Path f = dir.resolve(e.getName()).normalize();
                Files.createDirectories(f.getParent());
                // Files.copy reads only the current entry, because ZipInputStream reports end of
                // stream at each entry's end.
                Files.copy(zip, f, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
