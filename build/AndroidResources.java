/*
 * Runs as one script whose steps must keep their order, because each reads files the previous one
 * left under BUILDDIR. Every AAR is unpacked once, guarded by a .done marker. Its res folder and
 * R.txt ids then feed the aapt call. readR parses the project's R sources into maps of type to
 * field name to number. Those maps become public.xml before aapt runs, and are compared with
 * aapt's own R output afterwards. collectDefined supplies the resource names that public.xml
 * needs, and the tree helpers copy, unzip and delete folders.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step (generate-sources): unpacks the AARs that Maven copied to target/aars, puts their classes into
 * target/classes, links the app's res with every AAR's res by Debian's aapt v1 into a resources apk, pins the
 * names of the project's own R classes to their numbers through a generated public.xml, checks the linked ids
 * against them, and writes Robolectric's test_config.properties.
 * Usage: java build/AndroidResources.java BASEDIR BUILDDIR FRAMEWORK_RES_APK
 */
public class AndroidResources {
    /**
     * Removed from the --extra-packages list so aapt is not asked for this package again, and
     * written into the test config as android_custom_package.
     */
    static final String APP_PACKAGE = "ru.pelvovia.app.client";
    /** The 3-D Secure SDK's resources are linked with the app's; its R is generated. */
    static final String SDK_PACKAGE = "ru.lorvimex.tds.sdk";
    /** R classes that the project keeps as source: aapt's copies of them are dropped. */
    static final List<String> OWN_R = List.of("ru/pelvovia/app/client/R.java", "com/google/android/play/core/client/R.java");
    /**
     * Group 1 is the nested class name and group 2 its body. The reluctant DOTALL match ends at
     * the first line that holds only whitespace and a closing brace, so a body must not contain
     * such a line itself.
     */
    static final Pattern R_CLASS = Pattern.compile("public static final class (\\w+) \\{(.*?)\\n\\s*}", Pattern.DOTALL);
    /**
     * Matches only plain int fields with a hex or decimal literal. int[] styleable arrays have a
     * bracket after int and never match, so they are never pinned or checked.
     */
    static final Pattern R_FIELD = Pattern.compile("public static final int (\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+);");

    /**
     * Arguments are positional: base dir, build dir, framework res apk. Fewer than three throw
     * ArrayIndexOutOfBoundsException before any work is done.
     */
    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]), build = Paths.get(args[1]), framework = Paths.get(args[2]);
        Path aars = build.resolve("aars"), unpacked = build.resolve("aar"), classes = build.resolve("classes");
        Files.createDirectories(classes);
        List<Path> aarFiles = new ArrayList<>();
        // With no aars folder the list stays empty and only the app's res is linked. Sorting fixes
        // the order of the -S flags and of class extraction, where a later AAR's class file
        // replaces an earlier one with the same path.
        if (Files.isDirectory(aars)) try (Stream<Path> s = Files.list(aars)) {
            s.filter(p -> p.toString().endsWith(".aar")).sorted().forEach(aarFiles::add);
        }
        List<Path> aarRes = new ArrayList<>();
        Path assets = build.resolve("assets");
        // The app's assets go in first and each AAR's assets are copied over them with
        // REPLACE_EXISTING. An AAR file with the same relative path therefore replaces the app's.
        copyTree(base.resolve("src/main/assets"), assets);
        Set<String> extraPackages = new TreeSet<>(), libraryIds = new TreeSet<>();
        for (Path aar : aarFiles) {
            // Only a trailing .aar is stripped, so lib.aar unpacks to aar/lib.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = unpacked.resolve(name);
            // The marker is written last, so an unpack that stopped midway has no marker and is
            // wiped and redone. Jar extraction and res fixing happen only here, on a fresh unpack;
            // later runs reuse the folder as it stands.
            if (!Files.exists(dir.resolve(".done"))) {
                deleteTree(dir);
                unzip(aar, dir);
                for (Path jar : jarsOf(dir)) unzipClasses(jar, classes);
                if (Files.isDirectory(dir.resolve("res"))) fixLibraryRes(dir.resolve("res"));
                Files.writeString(dir.resolve(".done"), "");
            }
            copyTree(dir.resolve("assets"), assets);
            if (Files.isDirectory(dir.resolve("res"))) aarRes.add(dir.resolve("res"));
            Path rtxt = dir.resolve("R.txt");
            // An AAR with an empty or absent R.txt adds neither a package nor ids. A line such as
            // "int id toolbar" followed by its value splits so that f[1] is id and f[2] is
            // toolbar.
            if (Files.exists(rtxt) && Files.size(rtxt) > 0) {
                // manifestPackage throws if the manifest has no package attribute, and
                // Files.readString throws if the manifest is absent.
                extraPackages.add(manifestPackage(dir.resolve("AndroidManifest.xml")));
                for (String line : Files.readAllLines(rtxt)) {
                    String[] f = line.split(" ");
                    if (f.length >= 3 && f[1].equals("id")) libraryIds.add(f[2]);
                }
            }
        }
        // The SDK package is always added, and the app package is removed afterwards, so it stays
        // out even when an AAR's manifest names it.
        extraPackages.add(SDK_PACKAGE);
        extraPackages.remove(APP_PACKAGE);

        // The app's res, with a public.xml that pins the project's R names to their numbers.
        Path appRes = build.resolve("res-app");
        // Cleared and recopied on every run, so a public.xml or a deleted resource from an earlier
        // run cannot remain.
        deleteTree(appRes);
        copyTree(base.resolve("src/main/res"), appRes);
        // Both R sources merge into one map, and a name in both keeps the second file's number.
        // LinkedHashMap keeps R.java order, which public.xml then follows.
        Map<String, Map<String, Integer>> pinned = new LinkedHashMap<>();
        // Both OWN_R sources must exist, since readR throws NoSuchFileException otherwise.
        for (String own : OWN_R) readR(base.resolve("src/main/java").resolve(own), pinned);
        // Maps each type to resource names as written in XML, where dots are allowed, taken from
        // the app's res and from every AAR's res.
        Map<String, Set<String>> defined = new HashMap<>();
        collectDefined(appRes, defined);
        for (Path res : aarRes) collectDefined(res, defined);
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        List<String> missing = new ArrayList<>();
        for (String id : pinned.getOrDefault("id", Map.of()).keySet())
            pub.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        defined.computeIfAbsent("id", k -> new HashSet<>()).addAll(pinned.getOrDefault("id", Map.of()).keySet());
        for (Map.Entry<String, Map<String, Integer>> type : pinned.entrySet()) {
            Set<String> names = defined.getOrDefault(type.getKey(), Set.of());
            Map<String, String> byJavaName = new HashMap<>();
            // R field names have each dot replaced by an underscore, so style Theme.App becomes
            // field Theme_App. This map turns a field name back into the resource name. If two
            // names give the same field, the one iterated last wins.
            for (String n : names) byJavaName.put(n.replace('.', '_'), n);
            for (Map.Entry<String, Integer> e : type.getValue().entrySet()) {
                String res = byJavaName.get(e.getKey());
                // A pinned name with no resource is listed rather than failing the build. It gets
                // no public entry, so aapt does not pin it.
                if (res == null) { missing.add(type.getKey() + "/" + e.getKey()); continue; }
                // %08x pads to eight hex digits: a value of 255 is written 0x000000ff.
                pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type.getKey(), res, e.getValue()));
            }
        }
        pub.append("</resources>\n");
        Files.createDirectories(appRes.resolve("values"));
        Files.writeString(appRes.resolve("values/public.xml"), pub.toString());
        // Always written, so an empty list leaves a file holding a single newline.
        Files.writeString(build.resolve("missing-resources.txt"), String.join("\n", missing) + "\n");
        if (!missing.isEmpty()) System.out.println("[resources] " + missing.size() + " names of R.java have no resource yet: see " + build.resolve("missing-resources.txt"));

        // Ids that the AARs name (aapt v1 misses forward @id references): declared in a folder linked last.
        Path idsRes = build.resolve("res-ids");
        // res-ids is added after every other -S folder below. TreeSet keeps the ids sorted and
        // free of duplicates.
        Files.createDirectories(idsRes.resolve("values"));
        Files.writeString(idsRes.resolve("values/ids.xml"), "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n"
                + libraryIds.stream().map(i -> "  <item type=\"id\" name=\"" + i + "\"/>\n").collect(Collectors.joining()) + "</resources>\n");

        Path rawR = build.resolve("r-raw"), genR = build.resolve("generated-sources/r"), apk = build.resolve("resources.ap_");
        // Both output folders are cleared, so R classes that aapt no longer produces do not
        // survive into the compile.
        deleteTree(rawR);
        deleteTree(genR);
        Files.createDirectories(rawR);
        // Created even when nothing was copied, because -A is always passed.
        Files.createDirectories(assets);
        // -m writes R sources in package folders under -J, and -f overwrites an existing apk.
        // --auto-add-overlay lets a later -S folder add resources the earlier ones lack. aapt
        // gives the first -S folder that defines a resource precedence, so the app's res wins over
        // the AARs'.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", framework.toString(),
                "-S", appRes.toString()));
        for (Path res : aarRes) { cmd.add("-S"); cmd.add(res.toString()); }
        cmd.addAll(List.of("-S", idsRes.toString(), "-A", assets.toString(), "-J", rawR.toString(), "-F", apk.toString()));
        // Joined with colons; aapt writes an R.java for each of these packages under -J, besides
        // the manifest's own package.
        if (!extraPackages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extraPackages)); }
        // inheritIO sends aapt's output to the build log. A non-zero exit stops the step before
        // any R source is checked or copied.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // The linked ids must be the numbers of the project's R classes.
        Map<String, Map<String, Integer>> linked = new HashMap<>();
        // An own R that aapt did not produce is skipped, so its names go unchecked.
        for (String own : OWN_R) if (Files.exists(rawR.resolve(own))) readR(rawR.resolve(own), linked);
        List<String> drift = new ArrayList<>();
        for (Map.Entry<String, Map<String, Integer>> type : pinned.entrySet())
            for (Map.Entry<String, Integer> e : type.getValue().entrySet()) {
                // Names that aapt did not link (got is null) are skipped; only a number that
                // differs counts as drift, reported as type/name with both values.
                Integer got = linked.getOrDefault(type.getKey(), Map.of()).get(e.getKey());
                if (got != null && !got.equals(e.getValue()))
                    drift.add(String.format("%s/%s: R.java 0x%08x, linked 0x%08x", type.getKey(), e.getKey(), e.getValue(), got));
            }
        // Fails the build, so the kept R sources and the resource apk never carry different
        // numbers for one name.
        if (!drift.isEmpty()) throw new IllegalStateException("linked ids differ from R.java:\n" + String.join("\n", drift));

        try (Stream<Path> s = Files.walk(rawR)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                // Separators become '/' so the relative path compares equal to the OWN_R entries
                // on any platform.
                String rel = rawR.relativize(f).toString().replace(File.separatorChar, '/');
                // The kept source R classes are not copied, so each R class name exists only once
                // at compile time.
                if (OWN_R.contains(rel)) continue;
                Path to = genR.resolve(rel);
                Files.createDirectories(to.getParent());
                // Plain copy without REPLACE_EXISTING is enough because genR was cleared above.
                Files.copy(f, to);
            }
        }

        // Robolectric reads this file from com/android/tools on the test classpath.
        Path config = build.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // Paths are absolute, so tests can read them whatever their working directory.
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml").toAbsolutePath() + "\n"
                + "android_resource_apk=" + apk.toAbsolutePath() + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    /**
     * Integer.decode reads both 0x literals and decimals. A hex literal above 0x7fffffff throws
     * NumberFormatException. A class found twice adds its fields to the same inner map.
     */
    static void readR(Path file, Map<String, Map<String, Integer>> into) throws IOException {
        Matcher c = R_CLASS.matcher(Files.readString(file));
        while (c.find()) {
            Matcher f = R_FIELD.matcher(c.group(2));
            Map<String, Integer> type = into.computeIfAbsent(c.group(1), k -> new LinkedHashMap<>());
            while (f.find()) type.put(f.group(1), Integer.decode(f.group(2)));
        }
    }

    /**
     * Only opening tags are matched. \b also matches before a hyphen, so string-array and
     * integer-array must be listed before string and integer, or they would be read as those. A
     * bare item inside a style has no type attribute and is skipped below.
     */
    static final Pattern VALUE_ELEMENT = Pattern.compile("<(string-array|string|color|dimen|style|plurals|integer-array|array|bool|integer|attr|declare-styleable|item|drawable|fraction)\\b([^>]*)>");
    static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]+)\"");
    static final Pattern TYPE = Pattern.compile("\\btype=\"([^\"]+)\"");

    /** Names of the resources a res folder defines, by type. */
    static void collectDefined(Path res, Map<String, Set<String>> into) throws IOException {
        if (!Files.isDirectory(res)) return;
        try (Stream<Path> dirs = Files.list(res)) {
            for (Path dir : dirs.collect(Collectors.toList())) {
                // The type is the folder name up to the first hyphen: layout-land gives layout and
                // values-ru gives values.
                String type = dir.getFileName().toString().split("-")[0];
                try (Stream<Path> files = Files.list(dir)) {
                    for (Path f : files.collect(Collectors.toList())) {
                        String file = f.getFileName().toString();
                        if (!type.equals("values")) {
                            // Outside values, the name is the file name up to its first dot, so
                            // ic_logo.9.png gives ic_logo and a name without a dot is kept whole.
                            into.computeIfAbsent(type, k -> new HashSet<>()).add(file.substring(0, file.indexOf('.') < 0 ? file.length() : file.indexOf('.')));
                            continue;
                        }
                        Matcher m = VALUE_ELEMENT.matcher(Files.readString(f));
                        while (m.find()) {
                            Matcher n = NAME.matcher(m.group(2));
                            // An element with no name attribute defines nothing and is skipped.
                            if (!n.find()) continue;
                            String t = m.group(1);
                            // An item counts under its type attribute: item type="id" name="x"
                            // adds x to id. An item without a type is skipped.
                            if (t.equals("item")) {
                                Matcher ty = TYPE.matcher(m.group(2));
                                if (!ty.find()) continue;
                                t = ty.group(1);
                            } else if (t.endsWith("array")) t = "array";
                            else if (t.equals("declare-styleable")) t = "styleable";
                            into.computeIfAbsent(t, k -> new HashSet<>()).add(n.group(1));
                        }
                    }
                }
            }
        }
    }

    /**
     * The reluctant DOTALL match spans one whole declare-styleable block, from its opening tag to
     * its closing tag.
     */
    static final Pattern STYLEABLE = Pattern.compile("<declare-styleable\\b.*?</declare-styleable>", Pattern.DOTALL);
    static final Pattern ATTR = Pattern.compile("<attr\\b[^>]*>");

    /** What aapt v1 can't read in the AARs' values: {@code <id name=…/>} and formats of android: attrs. */
    static void fixLibraryRes(Path res) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            // Only .xml files whose direct parent folder starts with values are read; layouts and
            // drawables are left alone.
            for (Path f : s.filter(p -> p.getParent().getFileName().toString().startsWith("values") && p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                String xml = Files.readString(f);
                // Only the opening of the element is rewritten: <id name= becomes <item type="id"
                // name=.
                String fixed = xml.replaceAll("<id\\s+name=", "<item type=\"id\" name=");
                Matcher m = STYLEABLE.matcher(fixed);
                StringBuilder out = new StringBuilder();
                // Inside styleable blocks, an attr tag whose name starts with android: loses its
                // format attribute; other attr tags stay as they are. So <attr
                // name="android:textColor" format="color"/> becomes <attr
                // name="android:textColor"/>. quoteReplacement keeps any $ or backslash in the XML
                // literal.
                while (m.find()) m.appendReplacement(out, Matcher.quoteReplacement(ATTR.matcher(m.group()).replaceAll(a ->
                        Matcher.quoteReplacement(a.group().contains("name=\"android:") ? a.group().replaceAll("\\s*format=\"[^\"]*\"", "") : a.group()))));
                m.appendTail(out);
                // The comparison is against the file as read, so a file that needs no change is
                // never rewritten.
                if (!out.toString().equals(xml)) Files.writeString(f, out.toString());
            }
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        // Takes the first package="…" found anywhere in the manifest text.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        if (!m.find()) throw new IllegalStateException("no package in " + manifest);
        return m.group(1);
    }

    static List<Path> jarsOf(Path aarDir) throws IOException {
        List<Path> jars = new ArrayList<>();
        // classes.jar comes first, then every jar under libs in the order Files.list gives, which
        // is unspecified. A later jar overwrites an earlier one's class files with the same path.
        if (Files.exists(aarDir.resolve("classes.jar"))) jars.add(aarDir.resolve("classes.jar"));
        if (Files.isDirectory(aarDir.resolve("libs"))) try (Stream<Path> s = Files.list(aarDir.resolve("libs"))) {
            s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
        }
        return jars;
    }

    static void unzip(Path zip, Path to) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            // Files.copy reads the stream only to the end of the current entry, so the loop then
            // moves on to the next one.
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = to.resolve(e.getName()).normalize();
                // An entry whose normalized path falls outside the target folder is skipped and
                // not written.
                if (!out.startsWith(to)) continue;
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void unzipClasses(Path jar, Path to) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                // Each jar carries its own META-INF files and module-info.class; skipping them
                // keeps them from overwriting one another in the shared classes folder.
                if (e.isDirectory() || n.equals("module-info.class") || n.startsWith("META-INF/")) continue;
                Path out = to.resolve(n).normalize();
                if (!out.startsWith(to)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void copyTree(Path from, Path to) throws IOException {
        if (!Files.isDirectory(from)) return;
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : s.collect(Collectors.toList())) {
                // Resolving the relative path as a string works even when the two trees are on
                // different file systems. The root itself gives an empty path, which resolves to
                // the target folder.
                Path out = to.resolve(from.relativize(f).toString());
                // Files.walk visits a folder before its contents, so each folder is created before
                // its files are copied into it.
                if (Files.isDirectory(f)) Files.createDirectories(out);
                else Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // In reverse order a path's children sort before the path itself, so every folder is
            // emptied before it is deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
