package lt.meltelix.eformfiller.dsc.util;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.LayoutManager;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Fabrika {@link javax.swing.JComponent} medžiams kurti naudojamiems GUI
 * klasėse.
 *
 */
public final class ComponentFactory {

   private ComponentFactory() {
   }

   /**
    * Sukuria pavadintą skydą
    * @param layout Sąrankos strategija
    * @param title  Pavadinimas
    * @param aqua   Nenaudojamas
    * @return Skydas
    */
   public static JPanel createTitledPanel(final LayoutManager layout,
                                          final String title,
                                          final boolean aqua) {
      // The aqua flag has no effect here. The panel is transparent so the parent's background
      // shows through.
      JPanel panel = new JPanel(layout);
      panel.setBorder(BorderFactory.createTitledBorder(title));
      panel.setOpaque(false);
      return panel;
   }

   /**
    * Sukuria vertikalaus rikiavimo skydą
    * @param aqua      Nenaudojamas
    * @param contents  Skydo turiniai
    * @return Skydas
    */
   public static JPanel createVerticalPanel(final boolean aqua,
                                            final Component ... contents) {
      // Children are stacked top to bottom. A fixed 5-pixel rigid area goes between neighbours,
      // but not before the first or after the last.
      JPanel panel = new JPanel();
      panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
      panel.setOpaque(false);
      for (int i = 0; i < contents.length; i++) {
         // With three components the panel holds five children: c0, gap, c1, gap, c2.
         if (i > 0) {
            panel.add(Box.createRigidArea(new Dimension(0, 5)));
         }
         panel.add(contents[i]);
      }
      return panel;
   }

   /**
    * Sukuria apskritą pažymimą radijo mygtuką
    * @param text Tekstas mygtuke
    * @param aqua Nenaudojamas
    * @return Apskritas mygtukas
    */
   public static JRadioButton createRadioButton(final String text,
                                                final boolean aqua) {
      // The aqua flag has no effect. The button is transparent so the parent's background shows
      // through.
      JRadioButton button = new JRadioButton(text);
      button.setOpaque(false);
      return button;
   }

   /**
    * Grupuoja pažymimus mygtukus
    * @param buttons Mygtukai
    */
   public static void groupButtons(final AbstractButton ... buttons) {
      // Putting the buttons in one group lets only one of them be selected at a time. The group is
      // not returned, but the buttons hold a reference to it.
      ButtonGroup group = new ButtonGroup();
      for (AbstractButton button : buttons) {
         group.add(button);
      }
   }

}
