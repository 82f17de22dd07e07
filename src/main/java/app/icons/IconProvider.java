/*
 * Answers each icon request by looking the id up in the icon repository reached through the
 * owner's config and returning that descriptor unchanged.
 */
package app.icons;

import app.cluster.OnIconProviderListener;

import icondata.IconDescriptor;

public final class IconProvider implements OnIconProviderListener {

    public final BootstrapOptions owner;

    public IconProvider(BootstrapOptions bootstrapOptions) {
        this.owner = bootstrapOptions;
    }

    @Override
    public final IconDescriptor onProvideIcon(int id) {
        return this.owner.config.iconRepository.getIcon(id);
    }
}
