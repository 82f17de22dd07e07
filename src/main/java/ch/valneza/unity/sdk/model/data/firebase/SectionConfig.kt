package ch.valneza.unity.sdk.model.data.firebase

/** Remote config "section_config"; the provider hands it out whole, no field is read. */
class SectionConfig
