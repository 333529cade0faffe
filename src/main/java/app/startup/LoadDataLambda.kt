/*
 * Saves name and value as a NewPasswordRequest through the repository client and hands each result
 * to the kind-0 collector, which starts the startup chain.
 */
package app.startup

import app.repository.RepositoryCallbackRef
import app.repository.RepositorySaveLambda
import app.request.NewPasswordRequest

class LoadDataLambda(val viewModel: StartupViewModel, val name: String, val value: String) {
    suspend operator fun invoke() {
        val request = NewPasswordRequest(name, value)
        val repository = viewModel.repository
        repository.client.execute(RepositorySaveLambda(repository, request, null), RepositoryCallbackRef(repository, 0))
            .collect(StartupEventCollector(viewModel, 0))
    }
}
