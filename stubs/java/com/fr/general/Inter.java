// Stand-in for the host platform's server-side i18n: plug-in bundles named in plugin.xml, then the host's own.
package com.fr.general;

import org.w3c.dom.NodeList;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;
import javax.xml.parsers.DocumentBuilderFactory;

public class Inter {
    private static List<Properties> bundles;

    public static synchronized String getLocText(String key) {
        if (bundles == null) {
            bundles = new ArrayList<Properties>();
            try {
                ClassLoader loader = Inter.class.getClassLoader();
                Enumeration<URL> plugins = loader.getResources("plugin.xml");
                while (plugins.hasMoreElements()) {
                    InputStream in = plugins.nextElement().openStream();
                    NodeList locales = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getElementsByTagName("locale");
                    in.close();
                    for (int i = 0; i < locales.getLength(); i++) {
                        // Only the bundle without a locale suffix is read, so text never follows
                        // the user's locale in this stub, unlike the host's Inter, which picks the
                        // current locale's bundle.
                        load(loader, locales.item(i).getTextContent().trim() + ".properties");
                    }
                }
                load(loader, "com/fr/general/locale/fine.properties");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        for (Properties bundle : bundles) {
            if (bundle.containsKey(key)) {
                return bundle.getProperty(key);
            }
        }
        return key;
    }

    private static void load(ClassLoader loader, String path) throws Exception {
        InputStream in = loader.getResourceAsStream(path);
        if (in != null) {
            Properties bundle = new Properties();
            bundle.load(new java.io.InputStreamReader(in, "UTF-8"));
            in.close();
            bundles.add(bundle);
        }
    }
}
