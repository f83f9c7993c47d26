"""Turns the aapt2-only syntax in the AARs' resources into what Debian's aapt (version 1) reads, and
writes a small package named "android" that declares the newer framework resources they use."""
import os
import re
import subprocess
import sys
import tempfile
import xml.etree.ElementTree as ET
import zipfile

AAR_RES, EXTRA, ANDROID_ALL = sys.argv[1:4]
NS = {"android": "http://schemas.android.com/apk/res/android",
      "app": "http://schemas.android.com/apk/res-auto",
      "aapt": "http://schemas.android.com/aapt",
      "tools": "http://schemas.android.com/tools"}
for prefix, uri in NS.items():
    ET.register_namespace(prefix, uri)
AAPT_ATTR = "{%s}attr" % NS["aapt"]
FOLDER = {"objectAnimator": "animator", "animator": "animator", "set": "animator",
          "propertyValuesHolder": "animator", "pathInterpolator": "interpolator"}


def xml_files(root):
    for folder, _, names in os.walk(root):
        for name in names:
            if name.endswith(".xml"):
                yield os.path.join(folder, name)


def extract_inline(path, res):
    """Moves each <aapt:attr> inline resource to a file of its own and points its parent at it."""
    tree = ET.parse(path)
    base = os.path.splitext(os.path.basename(path))[0]
    count = 0
    parents = {child: parent for parent in tree.iter() for child in parent}
    for attr in [e for e in tree.iter() if e.tag == AAPT_ATTR]:
        parent = parents[attr]
        inline = list(attr)[0]
        tag = inline.tag.split("}")[-1]
        folder = FOLDER.get(tag, "drawable")
        count += 1
        name = "%s__inline_%d" % (base, count)
        os.makedirs(os.path.join(res, folder), exist_ok=True)
        target = os.path.join(res, folder, name + ".xml")
        ET.ElementTree(inline).write(target, encoding="utf-8", xml_declaration=True)
        key = attr.get("name")
        prefix, _, local = key.rpartition(":")
        parent.set("{%s}%s" % (NS[prefix], local) if prefix else local, "@%s/%s" % (folder, name))
        parent.remove(attr)
    tree.write(path, encoding="utf-8", xml_declaration=True)


used_colors, used_attrs = set(), set()
for aar in sorted(os.listdir(AAR_RES)):
    res = os.path.join(AAR_RES, aar, "res")
    macros = {}
    texts = {}
    for path in xml_files(res):
        with open(path, encoding="utf-8") as f:
            texts[path] = f.read()
    for path, text in texts.items():
        for name, value in re.findall(r'<macro name="([^"]+)">(.*?)</macro>', text, re.S):
            macros[name] = value.strip()
    for path, text in texts.items():
        new = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', "", text, flags=re.S)
        new = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], new)
        folder = os.path.basename(os.path.dirname(path))
        if folder.startswith("values"):
            new = re.sub(r"<id name=", '<item type="id" name=', new)
            new = new.replace("</id>", "</item>")
            new = re.sub(r'<attr\b[^>]*name="android:[^"]*"[^>]*>',
                         lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), new)
            new = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                         r'<item type="dimen" name="\1">\2</item>', new)
        if folder.startswith("layout"):
            new = new.replace('="@id/', '="@+id/')
        used_colors.update(re.findall(r"@android:color/(system_\w+)", new))
        used_attrs.update(a for a in re.findall(r"android:(\w+)", new) if a == "lStar")
        if new != text:
            with open(path, "w", encoding="utf-8") as f:
                f.write(new)
    for path in list(xml_files(res)):
        with open(path, encoding="utf-8") as f:
            if "<aapt:attr" in f.read():
                extract_inline(path, res)

# The framework resources newer than Debian's framework-res (API 29), with their real ids.
ids = {}
with tempfile.TemporaryDirectory() as tmp, zipfile.ZipFile(ANDROID_ALL) as jar:
    for cls in ("android/R$color.class", "android/R$attr.class"):
        jar.extract(cls, tmp)
        out = subprocess.run(["javap", "-constants", "-cp", tmp, cls[:-6].replace("/", ".")],
                             capture_output=True, text=True, check=True).stdout
        kind = cls.split("$")[1][:-6]
        for name, value in re.findall(r"int (\w+) = (-?\d+);", out):
            ids[(kind, name)] = int(value) & 0xFFFFFFFF
os.makedirs(os.path.join(EXTRA, "res", "values"), exist_ok=True)
with open(os.path.join(EXTRA, "AndroidManifest.xml"), "w") as f:
    f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
values, public = [], []
for name in sorted(used_attrs):
    values.append('<attr name="%s" format="float"/>' % name)
    public.append('<public type="attr" name="%s" id="0x%08x"/>' % (name, ids[("attr", name)]))
for name in sorted(used_colors):
    values.append('<color name="%s">#ff808080</color>' % name)
    public.append('<public type="color" name="%s" id="0x%08x"/>' % (name, ids[("color", name)]))
with open(os.path.join(EXTRA, "res", "values", "values.xml"), "w") as f:
    f.write("<resources>\n%s\n</resources>\n" % "\n".join(values))
with open(os.path.join(EXTRA, "res", "values", "public.xml"), "w") as f:
    f.write("<resources>\n%s\n</resources>\n" % "\n".join(public))
