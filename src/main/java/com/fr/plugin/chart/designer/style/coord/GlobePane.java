/*
 * Edits a globe chart's Globe settings by extending the 3D form. It adds an Automatic/Custom
 * radius above the depth control, a layer section for base texture, height texture and shading,
 * centre longitude and latitude under view control, and a bloom toggle under light. populateBean
 * and updateBean handle these globe-only controls on the chart's Globe and then hand the shared 3D
 * fields to the parent's populate and update. The light section shows colour, intensity, shadow
 * and bloom but not the two light angles, even though the parent still copies those angles.
 */
package com.fr.plugin.chart.designer.style.coord;

import com.fr.design.gui.ibutton.UIButtonGroup;
import com.fr.design.gui.icombobox.UIComboBox;
import com.fr.design.gui.ilable.UILabel;
import com.fr.design.gui.ispinner.UISpinner;
import com.fr.design.i18n.Toolkit;
import com.fr.plugin.chart.attr.Globe;
import com.fr.plugin.chart.designer.style.auto.AutoCustomNumberPane;
import com.fr.plugin.chart.globe.AbstractGlobeECharts;
import com.fr.plugin.chart.type.Shading;
import com.fr.plugin.chart.type.Texture;
import com.fr.van.chart.designer.TableLayout4VanChartHelper;

import java.awt.Component;

import javax.swing.JPanel;

public class GlobePane extends Abstract3DConfigPane<AbstractGlobeECharts> {
    private AutoCustomNumberPane radius;

    private UIComboBox baseTexture;
    private UIButtonGroup heightTexture;
    private UIButtonGroup<Shading> shading;
    private UISpinner longitude;
    private UISpinner latitude;
    private UIButtonGroup bloom;


    protected JPanel createContentPane() {
        // Same stacking as the parent, with the layer section inserted between size and view
        // control.
        return TableLayout4VanChartHelper.createTableLayoutPane(new Component[][]{
                {createSizePane(), null},
                {createLayerPane(), null},
                {createViewControlPane(), null},
                {createLightPane(), null},
        });
    }

    private JPanel createLayerPane() {
        // The combo lists the values from Texture.getTextures, and updateBean casts the selected
        // item back to Texture.
        baseTexture = new UIComboBox(Texture.getTextures());
        heightTexture = new UIButtonGroup(new String[]{Toolkit.i18nText("Fine-Design_Chart_Show"), Toolkit.i18nText("Fine-Design_Chart_Hidden")});
        // Each button carries a Shading value, so shading is set and read by item rather than by
        // index.
        shading = new UIButtonGroup(new String[]{Toolkit.i18nText("FR-Plugin_Design_Realistic"), Toolkit.i18nText("FR-Plugin_Design_Lambert")}, new Shading[]{Shading.REALISTIC, Shading.LAMBERT});
        Component[][] components = new Component[][]{
                {new UILabel(Toolkit.i18nText("FR-Plugin_Design_Base_Texture")), baseTexture},
                {new UILabel(Toolkit.i18nText("FR-Plugin_Design_Height_Texture")), heightTexture},
                {new UILabel(Toolkit.i18nText("FR-Plugin_Design_Shading")), shading},
        };
        return TableLayout4VanChartHelper.createExpandablePaneWithTitle(Toolkit.i18nText("FR-Plugin_Design_Base_Texture"), components);
    }


    protected JPanel createSizeNorthPane() {
        // The radius pane replaces the parent's empty north panel, so it sits above the depth
        // spinner.
        radius = new AutoCustomNumberPane(Toolkit.i18nText("Fine-Design_Chart_Radius"));
        return radius;
    }

    @Override
    protected Component[][] createViewControlComponents(Component[] autoRotateComponents, Component[] autoRotateDirectionComps) {
        // Centre longitude ranges from -180 to 180 and latitude from -90 to 90, in steps of 1.
        longitude = new UISpinner(-180, 180, 1.0);
        // Both spinners are created inside the hook, so they exist only once the view control
        // section has been built.
        latitude = new UISpinner(-90, 90, 1.0);
        return new Component[][]{
                autoRotateComponents,
                autoRotateDirectionComps,
                {new UILabel(Toolkit.i18nText("FR-Plugin_Design_Center_Longitude")), longitude},
                {new UILabel(Toolkit.i18nText("FR-Plugin_Design_Center_Latitude")), latitude},
        };
    }

    @Override
    protected Component[][] createLightComponents(Component[] colorComponents, Component[] intensityComponents, Component[] lightAlphaComps, Component[] lightBetaComps, Component[] shadowComponents) {
        // Bloom follows the same convention as the other toggles: index 0 is Open.
        bloom = new UIButtonGroup(new String[]{Toolkit.i18nText("Fine-Design_Chart_Open"), Toolkit.i18nText("Fine-Design_Chart_Close")});
        // The light angle rows are left out of the layout, but their fields are still populated
        // and updated by the parent.
        return new Component[][]{
                colorComponents,
                intensityComponents,
                shadowComponents,
                {new UILabel(Toolkit.i18nText("FR-Plugin_Design_Bloom")), bloom}
        };
    }

    @Override
    public void populateBean(AbstractGlobeECharts chart) {
        // Globe-only controls are filled first; populate then fills the shared 3D fields and
        // re-runs check.
        Globe globe = chart.getGlobe();
        radius.populateBean(globe.getRadius());
        baseTexture.setSelectedItem(globe.getBaseTexture());
        heightTexture.setSelectedIndex(globe.isHeightTexture() ? 0 : 1);
        shading.setSelectedItem(globe.getShading());
        longitude.setValue(globe.getCenterLongitude());
        latitude.setValue(globe.getCenterLatitude());
        bloom.setSelectedIndex(globe.isBloom() ? 0 : 1);
        this.populate(globe);
    }

    @Override
    public void updateBean(AbstractGlobeECharts chart) {
        // Writes into the Globe object the chart already holds instead of replacing it.
        Globe globe = chart.getGlobe();
        globe.setRadius(radius.updateBean());
        globe.setBaseTexture((Texture) baseTexture.getSelectedItem());
        globe.setHeightTexture(heightTexture.getSelectedIndex() == 0);
        globe.setShading(shading.getSelectedItem());
        globe.setCenterLongitude(longitude.getValue());
        globe.setCenterLatitude(latitude.getValue());
        globe.setBloom(bloom.getSelectedIndex() == 0);
        this.update(globe);
    }

    protected String title4PopupWindow() {
        // Returns the globe heading used for this pane's popup window.
        return Toolkit.i18nText("FR-Plugin_Design_Globe");
    }
}
