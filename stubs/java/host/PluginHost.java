// Stand-in for the host platform's part: loads the charts plugin.xml registers, renders a chart file's JSON from a CSV and opens its designer panes.
package host;

import com.fr.design.beans.BasicBeanPane;
import com.fr.extended.chart.AbstractChart;
import com.fr.extended.chart.AbstractDataConfig;
import com.fr.extended.chart.AbstractExtendedChartTableDataPane;
import com.fr.extended.chart.AbstractExtendedStylePane;
import com.fr.extended.chart.ExtendedField;
import com.fr.stable.web.Repository;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLable;
import com.fr.stable.xml.XMLableReader;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.xml.parsers.DocumentBuilderFactory;

@SuppressWarnings({"unchecked", "rawtypes"})
public class PluginHost {
    private AbstractChart chart;
    private AbstractDataConfig config;

    public static void main(String[] args) throws Exception {
        String command = args.length > 0 ? args[0] : "";
        if (command.equals("list")) {
            for (Element entry : entries()) {
                AbstractChart chart = (AbstractChart) create(entry.getAttribute("class"));
                System.out.println(entry.getAttribute("class") + "\t" + chart.getChartName());
            }
        } else if (command.equals("render") && args.length == 3) {
            PluginHost host = read(new File(args[1]));
            fill(host.config, Files.readAllLines(new File(args[2]).toPath(), StandardCharsets.UTF_8));
            AbstractChart.JSONPara para = new AbstractChart.JSONPara();
            para.webChartID = "Cells__A1";
            System.out.println(host.chart.createChartJSON(host.config, new Repository(null), para).toString(2));
        } else if (command.equals("design") && args.length >= 2) {
            design(args);
        } else {
            System.err.println("usage: list | render FILE CSV | design FILE [--chart CLASS] [--data CSV] [--pane CLASS]...");
            System.exit(2);
        }
    }

    private static List<Element> entries() throws Exception {
        List<Element> entries = new ArrayList<Element>();
        Enumeration<URL> plugins = PluginHost.class.getClassLoader().getResources("plugin.xml");
        while (plugins.hasMoreElements()) {
            InputStream in = plugins.nextElement().openStream();
            NodeList charts = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getElementsByTagName("chart");
            in.close();
            for (int i = 0; i < charts.getLength(); i++) {
                entries.add((Element) charts.item(i));
            }
        }
        return entries;
    }

    private static Element entry(Object chart) throws Exception {
        for (Element entry : entries()) {
            if (entry.getAttribute("class").equals(chart.getClass().getName())) {
                return entry;
            }
        }
        throw new IllegalArgumentException("not registered: " + chart.getClass().getName());
    }

    private static Object create(String className) throws Exception {
        return Class.forName(className).getConstructor().newInstance();
    }

    private static PluginHost read(File file) throws Exception {
        Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file).getDocumentElement();
        PluginHost host = new PluginHost();
        host.chart = (AbstractChart) readPart(root, "Chart");
        host.config = (AbstractDataConfig) readPart(root, "DataConfig");
        return host;
    }

    private static XMLable readPart(Element root, String tag) throws Exception {
        Element element = (Element) root.getElementsByTagName(tag).item(0);
        XMLable part = (XMLable) create(element.getAttribute("class"));
        new XMLableReader(element).readXMLObject(part);
        return part;
    }

    private void write(File file) throws Exception {
        XMLPrintWriter writer = new XMLPrintWriter(new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8));
        writer.startTAG("ChartFile");
        writer.startTAG("Chart").attr("class", chart.getClass().getName());
        chart.writeXML(writer);
        writer.end().startTAG("DataConfig").attr("class", config.getClass().getName());
        config.writeXML(writer);
        writer.end().end().close();
    }

    /**
     * Each data field takes the CSV column named like the field; the first line holds the column names.
     */
    private static void fill(AbstractDataConfig config, List<String> csv) {
        List<String> columns = Arrays.asList(csv.get(0).split(","));
        for (ExtendedField field : config.dataSetFields()) {
            int column = columns.indexOf(field.getFieldName());
            List values = new ArrayList();
            for (int row = 1; row < csv.size() && column >= 0; row++) {
                values.add(csv.get(row).split(",", -1)[column]);
            }
            field.setValues(values);
        }
    }

    private static void design(String[] args) throws Exception {
        final File file = new File(args[1]);
        final PluginHost host = file.exists() ? read(file) : new PluginHost();
        List<String> columns = new ArrayList<String>();
        List<String> paneClasses = new ArrayList<String>();
        for (int i = 2; i + 1 < args.length; i += 2) {
            if (args[i].equals("--chart")) {
                host.chart = (AbstractChart) create(args[i + 1]);
                host.config = null;
            } else if (args[i].equals("--data")) {
                columns = Arrays.asList(Files.readAllLines(new File(args[i + 1]).toPath(), StandardCharsets.UTF_8).get(0).split(","));
            } else if (args[i].equals("--pane")) {
                paneClasses.add(args[i + 1]);
            }
        }
        Element entry = entry(host.chart);
        if (host.config == null) {
            host.config = (AbstractDataConfig) create(entry.getAttribute("data"));
        }
        final JTabbedPane tabs = new JTabbedPane();
        final List<Object> stylePanes = new ArrayList<Object>();
        final List<BasicBeanPane> dataPanes = new ArrayList<BasicBeanPane>();
        if (paneClasses.isEmpty() && entry.hasAttribute("style")) {
            AbstractExtendedStylePane stylePane = (AbstractExtendedStylePane) create(entry.getAttribute("style"));
            stylePane.populateBean(host.chart);
            stylePanes.add(stylePane);
            tabs.addTab("Style", stylePane);
        }
        for (String paneClass : paneClasses) {
            BasicBeanPane pane = (BasicBeanPane) create(paneClass);
            pane.populateBean(host.chart);
            stylePanes.add(pane);
            tabs.addTab(pane.getClass().getSimpleName(), pane);
        }
        for (String kind : new String[]{"table", "report"}) {
            if (entry.hasAttribute(kind)) {
                BasicBeanPane pane = (BasicBeanPane) create(entry.getAttribute(kind));
                if (pane instanceof AbstractExtendedChartTableDataPane) {
                    ((AbstractExtendedChartTableDataPane) pane).setColumns(columns);
                }
                pane.populateBean(host.config);
                dataPanes.add(pane);
                tabs.addTab(kind.equals("table") ? "Table data" : "Report data", pane);
            }
        }
        JButton save = new JButton("Save");
        save.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                try {
                    for (Object pane : stylePanes) {
                        if (pane instanceof AbstractExtendedStylePane) {
                            ((AbstractExtendedStylePane) pane).updateBean(host.chart);
                        } else {
                            ((BasicBeanPane) pane).updateBean(host.chart);
                        }
                    }
                    if (!dataPanes.isEmpty()) {
                        BasicBeanPane dataPane = dataPanes.contains(tabs.getSelectedComponent()) ? (BasicBeanPane) tabs.getSelectedComponent() : dataPanes.get(0);
                        host.config = (AbstractDataConfig) dataPane.updateBean();
                    }
                    host.write(file);
                    System.out.println("saved " + file);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex);
                }
            }
        });
        JFrame frame = new JFrame(host.chart.getChartName());
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.add(tabs, BorderLayout.CENTER);
        frame.add(save, BorderLayout.SOUTH);
        frame.setSize(480, 720);
        frame.setVisible(true);
    }
}
