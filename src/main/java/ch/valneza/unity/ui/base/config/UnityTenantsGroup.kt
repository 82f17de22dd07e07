package ch.valneza.unity.ui.base.config

/** The group of tenants an app belongs to; it picks the ad and data rules that apply. */
enum class UnityTenantsGroup {
    PROMETHEUS,
    UNITY
}
