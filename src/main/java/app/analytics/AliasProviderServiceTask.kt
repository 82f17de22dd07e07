/*
 * A Callable that, when called, hands the component's alias provider service to the SDK core to
 * register.
 */
package app.analytics

import java.util.concurrent.Callable

internal class AliasProviderServiceTask(sdk: SdkCore, sdkComponent: SdkComponent) : Callable<Unit> {

    private val sdk: SdkCore = sdk
    private val sdkComponent: SdkComponent = sdkComponent

    override fun call() {
        sdk.registerAliasProviders(sdkComponent.aliasProviderService)
    }
}
